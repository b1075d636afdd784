/*
 * Holds the placement identifier used when creating interstitial ads.
 */
package com.app.frenchidictionary

object AdConstants {
    const val INTERSTITIAL_ID = "000000000000000_0000000000000000"
}
