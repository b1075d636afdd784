/*
 * Shared preference key names.
 */
package com.app.frenchidictionary.utils

object PrefKeys {
    const val ADS_KEY = "ads_key"
}
