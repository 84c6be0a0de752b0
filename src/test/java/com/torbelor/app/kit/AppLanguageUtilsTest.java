/*
 * Checks under Robolectric that a language saved in Store and applied through AppLanguageUtils
 * changes the locale of the application's resource configuration, that a context attached with a
 * language carries that language, and that an unsupported code comes out as English.
 */
package com.torbelor.app.kit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.torbelor.app.kit.duo.utils.AppLanguageUtils;
import com.torbelor.app.kit.mutil.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppLanguageUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the first locale of the context's configuration, the one its resources resolve
     * against.
     */
    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void theChosenLanguageIsAppliedToTheAppsResources() {
        Store.INSTANCE.setLanguageLocal(app, "es");
        // The language is read back from Store before being applied, so saving and applying are
        // checked together.
        AppLanguageUtils.INSTANCE.changeAppLanguage(app, Store.INSTANCE.getLanguageLocal(app));
        assertEquals("es", language(app));

        Context attached = AppLanguageUtils.INSTANCE.attachBaseContext(app, "ja");
        assertEquals("ja", language(attached));
    }

    @Test
    public void anUnsupportedLanguageFallsBackToEnglish() {
        assertEquals("en", AppLanguageUtils.INSTANCE.getSupportLanguage("de"));
        assertEquals("pt", AppLanguageUtils.INSTANCE.getSupportLanguage("pt"));

        Locale device = Locale.getDefault();
        // German, which getSupportLanguage maps to English above, is made the default while an
        // empty language is applied.
        Locale.setDefault(Locale.GERMANY);
        try {
            AppLanguageUtils.INSTANCE.changeAppLanguage(app, "");
            assertEquals("en", language(app));
        } finally {
            // Restoring the default keeps the German locale from reaching later tests in the same
            // JVM.
            Locale.setDefault(device);
        }
    }
}
