/*
 * Robolectric tests that launch the manifest's launcher activity and check the splash flow. They
 * cover copying the bundled dictionary database only when no file exists, logging the stored ads
 * preference, and moving on to the home activity. Home opens at once when offline, and after the
 * interstitial is displayed or fails when online. Each test launches first and then drains the
 * main looper with runPendingWork, so delayed ad callbacks run before the assertions.
 */
package com.app.frenchidictionary.frch_act

import android.app.Activity
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.preference.PreferenceManager
import com.app.common.database.DatabaseHelper
import com.app.frenchidictionary.utils.PrefKeys
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Launches the manifest's launcher activity, as the host does. */
@Suppress("UNCHECKED_CAST")
fun launchApp(): Activity {
    val app = RuntimeEnvironment.getApplication()
    // The !! fails the test with a NullPointerException if the manifest declares no launcher
    // activity.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val launcher = Class.forName(intent.component!!.className) as Class<Activity>
    // setup() drives create, start and resume, so the splash logic has run by the time this
    // returns.
    return Robolectric.buildActivity(launcher, intent).setup().get()
}

/**
 * Runs every queued task, including delayed ones, by advancing the looper clock, so a postDelayed
 * ad answer fires.
 */
fun runPendingWork() = shadowOf(Looper.getMainLooper()).runToEndOfTasks()

/** Starts the app: mvn test -Dtest=Start */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Sends android.util.Log output to the console so the run's log can be read.
        ShadowLog.stream = System.out
        val activity = launchApp()
        println("launched: " + activity.javaClass.name)
        runPendingWork()
        // Prints null if the splash started nothing.
        println("went to: " + shadowOf(activity).nextStartedActivity?.component?.className)
    }
}

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
    /**
     * Points at the same path DatabaseHelper copies into.
     */
    private val databaseFile = DatabaseHelper(app).databaseFile()

    private fun assertWentHome(splash: Activity) {
        // nextStartedActivity consumes the intent, so a second call in one test would see the
        // following intent.
        assertEquals(spn_HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        assertTrue(splash.isFinishing)
    }

    /**
     * Needs an exact message match: a stored value "stored" must be looked up as "::stored".
     */
    private fun logged(tag: String, message: String) = ShadowLog.getLogsForTag(tag).any { it.msg == message }

    @Test
    fun launchReachesHomeAndLogsStoredAdsValue() {
        // commit writes synchronously, so the value exists before the splash reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(PrefKeys.ADS_KEY, "stored").commit()
        val splash = launchApp()
        runPendingWork()
        assertWentHome(splash)
        assertTrue(logged("ADS", "::stored"))
    }

    @Test
    fun firstLaunchCopiesBundledDatabase() {
        launchApp()
        assertArrayEquals(app.assets.open(DatabaseHelper.DATABASE_NAME).readBytes(), databaseFile.readBytes())
        SQLiteDatabase.openDatabase(databaseFile.path, null, SQLiteDatabase.OPEN_READONLY).use {
            // Checks the copy opens as SQLite and has a non-empty words table, beyond matching
            // bytes.
            assertTrue(DatabaseUtils.queryNumEntries(it, "words") > 0)
        }
    }

    @Test
    fun launchKeepsExistingDatabase() {
        databaseFile.parentFile?.mkdirs()
        // Plain text rather than SQLite: if launch overwrote the file, the text would differ.
        databaseFile.writeText("kept")
        launchApp()
        assertEquals("kept", databaseFile.readText())
    }

    @Test
    fun offlineOpensHomeAtOnce() {
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        // Asserted with no pending work run, so home must start during launch itself.
        assertWentHome(launchApp())
    }

    @Test
    fun onlineShowsLoadedInterstitialOverHome() {
        val splash = launchApp()
        // Online, home waits for the ad's delayed answer, so nothing has started yet.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        runPendingWork()
        assertWentHome(splash)
        assertTrue(logged("FABINTERSTITIAL", "onInterstitialDisplayed"))
    }

    @Test
    fun networkLostBeforeAnswerFallsBackThenOpensHome() {
        val splash = launchApp()
        // Disconnecting after launch but before the delayed load check makes loading fail with
        // error code 1000.
        shadowOf(connectivityManager.activeNetworkInfo).setConnectionStatus(NetworkInfo.State.DISCONNECTED)
        runPendingWork()
        assertTrue(logged("FABINTERSTITIAL", "onError1000 :: Network Error"))
        assertWentHome(splash)
    }
}
