package cm.logic.core.config

import cm.logic.core.config.`in`.IConfigMgr

class ConfigMgr : IConfigMgr {
    private var initSdkAllowed = false

    override fun canInitSdk(): Boolean = initSdkAllowed
}
