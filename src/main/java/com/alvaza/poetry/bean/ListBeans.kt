/*
 * Response shapes for the poetry screens: lists of authors and poems, a poem's details as parallel
 * line lists, and a row wrapper that carries one of three parts.
 */
package com.alvaza.poetry.bean

import app.poetry.util.joinLines

class AuthorListBean(val list: List<AuthorBean>? = null)

class SampleReelsBean(val list: List<PoetryBean>? = null)

class PoetryDetailsBean(
    val id: Int = 0,
    val title: String? = null,
    val author_name: String? = null,
    val content: List<String?>? = null,
    val translation: List<String?>? = null,
    val notes: List<String?>? = null
)

/** One row of a poem's details: type 0 the poem, 1 its translation, 2 its notes. */
class PoetryWrapBean(
    val poetry: PoetryBean? = null,
    val translation: PoetryTranslationBean? = null,
    val annotation: PoetryAnnotation? = null
) {
    /**
     * Stays 0 until a caller sets it.
     */
    var type: Int = 0
}

class PoetryTranslationBean(val lines: List<String>) {
    /**
     * Recomputed from lines on every read, so it always follows the list.
     */
    val content: String get() = lines.joinLines()
}

class PoetryAnnotation(val lines: List<String>) {
    val content: String get() = lines.joinLines()
}
