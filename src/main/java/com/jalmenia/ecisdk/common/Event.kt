/*
 * Wraps a value so getContentIfNotHandled returns it once, then null on every later call.
 */
package com.jalmenia.ecisdk.common

class Event<out T>(private val content: T) {

    var isHandled = false
        private set


    fun getContentIfNotHandled(): T? {
        return if (isHandled) {
            null
        } else {
            isHandled = true
            content
        }
    }

}
