/*
 * Lets the core config package name the app's config interface as ICloudConfig.
 */
package cm.largeboard.core.config

typealias ICloudConfig = app.config2.IAppConfig
