/*
 * A CMSplashActivity that names MainActivity as its main activity class.
 */
package com.yd.reading.elder

import cm.logic.tool.CMSplashActivity

class SplashActivity : CMSplashActivity() {
    override fun getMainActivityClass() = MainActivity::class.java
}
