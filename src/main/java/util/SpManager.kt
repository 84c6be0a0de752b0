package util

import android.content.Context
import android.content.SharedPreferences
import app.AppContextHolder

/**
 * The offer wall's own settings file, where its SDK keeps the ids it reports ("youmi_aid",
 * "youmi_gaid", "youmi_third_uid").
 */
class SpManager private constructor(context: Context) {

    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences("youmi_sdk", Context.MODE_PRIVATE)

    companion object {
        private var instance: SpManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SpManager =
            instance ?: SpManager(AppContextHolder.getContext()).also { instance = it }
    }
}
