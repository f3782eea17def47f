package app;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * supportedLocales lists en, cs and sk; HeadersInterceptor reads localePrefsName and falls back to
 * secondaryLocale.
 */
public abstract class LocaleConstants {
    public static final String defaultLocale = "en";
    public static final ArrayList<String> supportedLocales = CollectionsKt.arrayListOf(new String[]{"en", "cs", "sk"});
    public static final String secondaryLocale = "cs";
    public static final String localePrefsName = "Local.Manager.Helper.Prefs";
    public static final String selectedLocalePrefsName = "Local.Manager.Selected.Prefs";

    /**
     * Stores the chosen language in the default preferences under localePrefsName, where
     * HeadersInterceptor reads it for the locale header. Written at once, because the caller
     * restarts the app right after.
     */
    public static void setLocale(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(localePrefsName, language).commit();
    }
}
