package locale

import android.content.Context
import android.preference.PreferenceManager

/**
 * Keeps the language the app runs in: the one stored here is what UserMapper.getLocale reads and
 * what HeadersInterceptor sends, and the restarted activities are attached with it.
 */
object LocaleManager {
    // The key LocaleConstants.localePrefsName names.
    private const val LOCALE_KEY = "Local.Manager.Helper.Prefs"

    /** Stores the signed-in user's language as the app's language. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun makeSupportedLocale(context: Context, locale: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(LOCALE_KEY, locale).apply()
    }
}
