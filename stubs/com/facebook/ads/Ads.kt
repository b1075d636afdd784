// Stand-in for the Facebook Audience Network SDK, which no registry here serves. No ad server is here:
// an interstitial answers after a short delay, loaded when the device is connected, else failed.
package com.facebook.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log

interface Ad

class AdError(val errorCode: Int, val errorMessage: String?)

interface InterstitialAdListener {
    fun onAdClicked(ad: Ad?)
    fun onAdLoaded(ad: Ad?)
    fun onError(ad: Ad?, adError: AdError?)
    fun onInterstitialDismissed(ad: Ad?)
    fun onInterstitialDisplayed(ad: Ad?)
    fun onLoggingImpression(ad: Ad?)
}

class InterstitialAd(private val context: Context, private val placementId: String) : Ad {
    private var listener: InterstitialAdListener? = null
    var isAdLoaded = false
        private set

    fun setAdListener(listener: InterstitialAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).postDelayed({
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            isAdLoaded = connectivityManager.activeNetworkInfo?.isConnected == true
            if (isAdLoaded) listener?.onAdLoaded(this)
            else listener?.onError(this, AdError(1000, "Network Error"))
        }, 500)
    }

    fun destroy() {
        listener = null
    }

    fun show(): Boolean {
        if (isAdLoaded) {
            Log.i("InterstitialAd", "shown: $placementId")
            listener?.onInterstitialDisplayed(this)
        }
        return isAdLoaded
    }
}
