package com.torbelor.app.kit.duo.utils

import android.content.Context
import android.content.res.Configuration
import com.torbelor.app.kit.duo.constants.ConstantLanguages
import java.util.Locale

/**
 * The app's languages and the locale each code gives to the app's resources.
 */
object AppLanguageUtils {

    /** Every supported language code, as in ConstantLanguages, with its locale. */
    val mAllLanguages: HashMap<String, Locale> = hashMapOf(
        ConstantLanguages.ENGLISH to Locale.ENGLISH,
        ConstantLanguages.Brazil to Locale("pt", "BR"),
        ConstantLanguages.Spain to Locale("es"),
        ConstantLanguages.Indonesia to Locale("in"),
        ConstantLanguages.Russia to Locale("ru"),
        ConstantLanguages.Thailand to Locale("th"),
        ConstantLanguages.Vietnam to Locale("vi"),
        ConstantLanguages.Japan to Locale("ja"),
    )

    /** The code itself when supported, otherwise English. */
    fun getSupportLanguage(language: String?): String =
        if (language != null && mAllLanguages.containsKey(language)) language else ConstantLanguages.ENGLISH

    /**
     * Gives context's resources (the application's when the application context is passed) the
     * locale of newLanguage, so strings read from them afterwards are in that language.
     */
    @Suppress("DEPRECATION")
    fun changeAppLanguage(context: Context, newLanguage: String?) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(getLocaleByLanguage(newLanguage))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** A context over base whose resources use the locale of language, for attachBaseContext. */
    fun attachBaseContext(context: Context, language: String?): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(getLocaleByLanguage(language))
        return context.createConfigurationContext(configuration)
    }

    /**
     * A supported code gives its locale. Any other code, "" included, gives the device locale
     * when its language is supported, otherwise English.
     */
    private fun getLocaleByLanguage(language: String?): Locale {
        mAllLanguages[language]?.let { return it }
        val device = Locale.getDefault()
        return if (mAllLanguages.values.any { it.language == device.language }) device else Locale.ENGLISH
    }
}
