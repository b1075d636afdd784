/*
 * The home screen the splash flow opens.
 */
package com.app.frenchidictionary.frch_act

import androidx.appcompat.app.AppCompatActivity

class spn_HomeActivity : AppCompatActivity()
