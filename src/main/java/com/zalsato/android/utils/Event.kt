package com.zalsato.android.utils

/**
 * A value sent once through LiveData: the first observer to read it with getContentIfNotHandled
 * consumes it, so a configuration change or a second observer does not act on it again.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /**
     * The value, whether or not it was handled.
     */
    fun peekContent(): T = content
}
