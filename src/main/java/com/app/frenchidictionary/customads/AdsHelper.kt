/*
 * Keeps one shared interstitial ad. loadAds creates and starts loading it only while none is held,
 * and initialize drops it so the next load makes a fresh one.
 */
package com.app.frenchidictionary.customads

import android.app.Activity
import android.content.Context
import com.app.frenchidictionary.AdConstants
import com.facebook.ads.InterstitialAd

object AdsHelper {
    private var interstitialAd: InterstitialAd? = null

    fun initialize() {
        interstitialAd = null
    }

    fun loadAds(context: Context) {
        if (interstitialAd == null) interstitialAd = InterstitialAd(context, AdConstants.INTERSTITIAL_ID).apply { loadAd() }
    }

    fun showAds(activity: Activity) {
        // Does nothing when no ad is held or loading has not finished.
        interstitialAd?.takeIf { it.isAdLoaded }?.show()
    }
}
