package com.alvaza.joke.base

import app.common.adapter.BaseListAdapter
import app.joke.ui.JokeViewHolder
import com.alvaza.joke.bean.JokeBean

/** The joke list's adapter type; the implementation is chosen at run time. */
abstract class BaseJokeAdapter : BaseListAdapter<JokeViewHolder, JokeBean>()
