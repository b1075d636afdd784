/*
 * Shows a splash screen that sets up ads, copies the bundled database on first launch and then
 * opens spn_HomeActivity. onCreate starts the ad SDKs and copies the database if its file is
 * missing. It then checks connectivity: when offline it opens home at once, and when online it
 * loads an interstitial whose callbacks decide when to navigate. onDestroy releases the
 * interstitial if one was created.
 */
package com.app.frenchidictionary.frch_act

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.common.database.DatabaseHelper
import com.app.frenchidictionary.AdConstants
import com.app.frenchidictionary.customads.AdsHelper
import com.app.frenchidictionary.utils.AppLogger
import com.app.frenchidictionary.utils.ConnectionAdsLoader
import com.app.frenchidictionary.utils.PrefKeys
import com.app.frenchidictionary.utils.Preferences
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.MobileAds
import com.alvolor.englishtofrenchdictionary.R

class Spn_SplashActivity : AppCompatActivity() {
    /**
     * Assigned only in loadInterstitialAd, which runs only when online, so it may never be
     * initialized.
     */
    private lateinit var interstitialFbAd: com.facebook.ads.InterstitialAd
    private lateinit var preferences:Preferences
    private lateinit var databaseManager: DatabaseHelper
    private val logTag = "TAG"

    /**
     * Starts home and finishes the splash so Back does not return to it, then lets AdsHelper show
     * its ads.
     */
    private fun openHome() {
        startActivity(Intent(this, spn_HomeActivity::class.java))
        finish()

        AdsHelper.showAds(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.french_activity_splash)

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")

        preferences = Preferences(this)
        databaseManager = DatabaseHelper(this)


        // Ad setup errors are caught and printed, so the database step and navigation still run.
        try {
            AdsHelper.initialize()
            AdsHelper.loadAds(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppLogger.logDebug("ADS", "::" + preferences.getString(PrefKeys.ADS_KEY))


        //checking database is created Or not
        AppLogger.logDebug("DBMANGER", "IS EXISTS " + databaseManager.databaseFile().exists())
        // Copies only when the file is absent, so later launches keep the existing database.
        if (!databaseManager.databaseFile().exists()) {
            AppLogger.logDebug("DBMANGER", "DATA : TRUE")
            databaseManager.copyData()
        }

        //checking internet connection
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means no network; a connection still being set up also counts
        // as connected.
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting

        ConnectionAdsLoader(this).load()

        // When online, navigation is left to the onAdLoaded or onError callbacks.
        if (isConnected) {
            loadInterstitialAd()
        }
        else
        {
            openHome()
        }
    }

    private fun loadInterstitialAd() {
        AppLogger.logInfo("FABINTERSTITIAL", "START LOAD")
        interstitialFbAd = com.facebook.ads.InterstitialAd(this, AdConstants.INTERSTITIAL_ID)
        interstitialFbAd.setAdListener(object: InterstitialAdListener{


            override fun onAdClicked(ad: Ad?) {
                AppLogger.logInfo("FABINTERSTITIAL", "onAdClicked")
            }

            // The home screen starts and the splash finishes before the ad is shown; isAdLoaded
            // guards the show call.
            override fun onAdLoaded(ad: Ad?) {
                startActivity(Intent(this@Spn_SplashActivity, spn_HomeActivity::class.java))
                finish()
                if (interstitialFbAd.isAdLoaded) {
                    interstitialFbAd.show()
                }
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                AppLogger.logInfo("FABINTERSTITIAL", "onError" + adError?.errorCode + " :: " + adError?.errorMessage)
                // On a load error, the ConnectionAdsLoader fallback runs and the user is still
                // sent home.
                ConnectionAdsLoader(this@Spn_SplashActivity).fallback()
                startActivity(Intent(this@Spn_SplashActivity, spn_HomeActivity::class.java))
                finish()
            }



            override fun onInterstitialDismissed(ad: Ad?) {
                AppLogger.logInfo("FABINTERSTITIAL", "onInterstitialDismissed")
            }

            override fun onInterstitialDisplayed(ad: Ad?) {
                AppLogger.logInfo("FABINTERSTITIAL", "onInterstitialDisplayed")
            }

            override fun onLoggingImpression(ad: Ad?) {
                AppLogger.logInfo("FABINTERSTITIAL", "not implemented")
            }


        })

        try {
            interstitialFbAd.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The check is needed because reading an uninitialized lateinit throws, and offline
        // launches never create the ad.
        if (::interstitialFbAd.isInitialized) interstitialFbAd.destroy()
        super.onDestroy()
    }
}
