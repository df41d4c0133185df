/*
 * Lists the kinds of page; NEWS is its only value.
 */
package cm.largeboard.utils

enum class PageType { NEWS }
