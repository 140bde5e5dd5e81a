/*
 * Stores and reads single values in the private file share_data. The runtime type of the value (on
 * write) or of the default (on read) picks the typed accessor, and every other type goes through
 * strings.
 */
package com.easy.core.utils.sp

import android.content.Context

/** Key-value store in one private SharedPreferences file; the type of the value picks the accessor. */
object SharedPreferencesUtil {
    private const val FILE_NAME = "share_data"

    fun putObject(context: Context, key: String, value: Any?) {
        val editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        // Other types, such as Double, are stored as their toString text, and a null value removes
        // the key.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value?.toString())
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply()
    }

    /** Returns the stored value, or defaultValue when the key is not set. */
    fun getObject(context: Context, key: String, defaultValue: Any): Any {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // Read with a default of the type that was written: after putObject(ctx, "n", 3.5),
        // getObject(ctx, "n", 0.0) returns the String "3.5". A typed getter on a key holding
        // another type throws ClassCastException.
        return when (defaultValue) {
            is Int -> sp.getInt(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            else -> sp.getString(key, defaultValue.toString()) ?: defaultValue
        }
    }
}
