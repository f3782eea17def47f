package app;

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
}
