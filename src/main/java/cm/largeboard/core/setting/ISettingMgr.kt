/*
 * Lets the core setting package name the app's SettingService as ISettingMgr.
 */
package cm.largeboard.core.setting

typealias ISettingMgr = app.setting.SettingService
