package com.alvaza.joke.bean

/** One joke: label 1 or 2 picks the row's arrow; the store keys its states on id. */
class JokeBean(val id: Int = 0, val content: String? = null, val label: Int = 0)
