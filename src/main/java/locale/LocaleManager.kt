package locale

import android.content.Context
import android.preference.PreferenceManager
import app.LocaleConstants

/**
 * Keeps the language the app runs in: the one stored here is what UserMapper.getLocale reads and
 * what HeadersInterceptor sends, and the restarted activities are attached with it.
 */
object LocaleManager {
    /** Stores the user's language as the app's language, or the default one if it isn't served. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun makeSupportedLocale(context: Context, locale: String) {
        val supported = if (locale in LocaleConstants.supportedLocales) locale else LocaleConstants.defaultLocale
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(LocaleConstants.localePrefsName, supported).apply()
    }
}
