package app.joke.data

import com.alvaza.joke.bean.JokeBean

/** Hears what a joke load brought back. */
interface JokeEvent {
    /** The jokes the backend sent, or null when the load failed. */
    fun onJokeLoaded(jokes: List<JokeBean>?)
}
