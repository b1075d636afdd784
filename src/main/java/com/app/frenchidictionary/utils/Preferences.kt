/*
 * Reads string values from the app's default shared preferences.
 */
package com.app.frenchidictionary.utils

import android.content.Context
import android.preference.PreferenceManager

class Preferences(context: Context) {
    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Returns null when the key has never been stored.
     */
    fun getString(key: String): String? = sharedPreferences.getString(key, null)
}
