/*
 * Holds the poetry API host and endpoint paths; buildUrl combines them into full request URLs.
 */
package app.poetry.core

import cm.lib.CMLibFactory

object PoetryConfig {
    var host: String = ""

    const val AUTHOR_LIST_PATH = "/api/v1/reading_news_elder/poems/author_list"

    const val POEMS_LIST_PATH = "/api/v1/reading_news_elder/poems/poems_list"

    const val POEMS_DETAIL_PATH = "/api/v1/reading_news_elder/poems/poems_detail"

    fun buildUrl(path: String) = "http://" + "$host$path/${CMLibFactory.getApplication().packageName}"
}
