/*
 * Locates the app's private dictionary database and fills it by copying the bundled asset of the
 * same name into that location.
 */
package com.app.common.database

import android.content.Context
import java.io.File

class DatabaseHelper(private val context: Context) {
    fun databaseFile(): File = context.getDatabasePath(DATABASE_NAME)

    fun copyData() {
        val file = databaseFile()
        // On a first run the databases directory may not exist yet, and opening the output stream
        // would fail without it.
        file.parentFile?.mkdirs()
        context.assets.open(DATABASE_NAME).use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
    }

    companion object {
        const val DATABASE_NAME = "dictionary.db"
    }
}
