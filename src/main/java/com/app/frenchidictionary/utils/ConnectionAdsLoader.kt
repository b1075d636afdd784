/*
 * Requests an interstitial only when the device reports a connected network, and shows whatever ad
 * is ready.
 */
package com.app.frenchidictionary.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.app.frenchidictionary.customads.AdsHelper

class ConnectionAdsLoader(private val context: Context) {
    fun load() {
        // With no active network, activeNetworkInfo is null, so the check is false and no load
        // starts.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isConnected == true) {
            AdsHelper.loadAds(context)
        }
    }

    fun fallback() {
        // Requires the constructor's context to be an Activity, or this cast throws
        // ClassCastException.
        AdsHelper.showAds(context as Activity)
    }
}
