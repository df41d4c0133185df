/*
 * Lets the core display package name the app's display listener type as DisplayListener.
 */
package cm.largeboard.core.display

typealias DisplayListener = app.display.DisplayListener
