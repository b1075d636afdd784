// Stand-in for AndroidX AppCompat's AppCompatActivity, served only as an AAR: a plain Activity.
package androidx.appcompat.app

import android.app.Activity

open class AppCompatActivity : Activity()
