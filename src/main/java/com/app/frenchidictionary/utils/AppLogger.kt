/*
 * Thin wrappers that send debug and info messages to the Android log.
 */
package com.app.frenchidictionary.utils

import android.util.Log

object AppLogger {
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }
}
