package com.torbelor.app.kit

import android.content.Context
import android.content.SharedPreferences

/**
 * One SharedPreferences file for the app's small settings (the token under "token", the flags whose
 * keys are in obmebex.AppConfig). A value is kept with the type it is put with and read back with
 * the type of the default; a key never stored gives the default.
 */
object SPUtils {

    private const val FILE_NAME = "share_data"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * String, Int, Boolean, Float and Long keep their type; any other value is kept as its text.
     * Putting null removes the key, so a later get gives the default again.
     */
    @JvmStatic
    fun put(context: Context?, key: String, value: Any?) {
        if (context == null) return
        val editor = prefs(context).edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /** Also callable as SPUtils[context, key, default]. */
    @JvmStatic
    operator fun get(context: Context?, key: String, defaultObject: Any?): Any? {
        if (context == null) return defaultObject
        val sp = prefs(context)
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject)
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            else -> if (sp.contains(key)) sp.all[key] else defaultObject
        }
    }

    @JvmStatic
    fun putLong(context: Context?, key: String, value: Long) = put(context, key, value)

    @JvmStatic
    fun getLong(context: Context?, key: String, defaultValue: Long): Long =
        get(context, key, defaultValue) as Long

    @JvmStatic
    fun remove(context: Context?, key: String) = put(context, key, null)
}
