package com.torbelor.app.kit.mutil

import android.content.Context
import com.torbelor.app.kit.SPUtils

/**
 * The language the user or the server's area chose, as a code of ConstantLanguages; "" while none
 * is chosen, which means the device language.
 */
object Store {

    private const val LANGUAGE_KEY = "language_local"

    fun getLanguageLocal(context: Context): String =
        SPUtils.get(context, LANGUAGE_KEY, "") as String? ?: ""

    fun setLanguageLocal(context: Context, language: String?) {
        SPUtils.put(context, LANGUAGE_KEY, language ?: "")
    }
}
