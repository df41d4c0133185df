package cm.largeboard.core.factory

import app.config.AppFactory

/** The app's factory under the name the settings screens use. */
object MyFactory {
    val sInstance: AppFactory = AppFactory.instance
}
