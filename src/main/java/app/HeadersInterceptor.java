/*
 * Adds a locale header to each request, plus session and device headers when those are stored; all
 * values are read from the given preferences before the chain proceeds. The auth-token header
 * depends on the HttpClient session's anonymity check. The device headers depend only on the
 * stored FCM token.
 */
package app;

import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;

import session.HttpClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import checks.ArgumentValidator;

import providers.ContextScopedProvider;

public final class HeadersInterceptor implements Interceptor {
    public final HttpClient session;
    public final SharedPreferences prefs;

    public HeadersInterceptor(SharedPreferences sharedPreferences, HttpClient sessionProvider, ContextScopedProvider contextScopedProvider) {
        this.prefs = sharedPreferences;
        this.session = sessionProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        ArgumentValidator.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        ArgumentValidator.checkNotNull(request);
        Request.Builder newBuilder = request.newBuilder();
        ArrayList<String> arrayList = LocaleConstants.supportedLocales;
        SharedPreferences localePrefs = prefs;
        ArgumentValidator.checkNotNullParameter(localePrefs, "prefs");
        // With no saved choice, the locale header is secondaryLocale, "cs", not defaultLocale.
        String locale = localePrefs.getString(LocaleConstants.localePrefsName, LocaleConstants.secondaryLocale);
        ArgumentValidator.checkNotNull(locale);
        newBuilder.addHeader("locale", locale);
        // Both values are optional; a null from getString simply leaves its header out.
        String string = localePrefs.getString("SESSION_AUTH_TOKEN_STRING", null);
        String string2 = localePrefs.getString("FCM_TOKEN", null);
        // The stored auth-token is sent unless the session is a guest one.
        if (!session.isAnonymous() && string != null) {
            newBuilder.addHeader("auth-token", string);
        }
        // Dev-Token, Dev-Name and Platform go together: a stored FCM token sends all three, with
        // Dev-Name set to Build.MODEL, and without that token none of them is sent.
        if (string2 != null) {
            newBuilder.addHeader("Dev-Token", string2);
            String str = Build.MODEL;
            ArgumentValidator.checkNotNullExpressionValue(str, "MODEL");
            newBuilder.addHeader("Dev-Name", str);
            newBuilder.addHeader("Platform", "android");
        }
        return chain.proceed(newBuilder.build());
    }
}
