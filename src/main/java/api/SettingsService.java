package api;

import com.mideto.android.data.model.TermsData;

import io.reactivex.Single;

import retrofit2.http.GET;

/**
 * Texts the app shows from the backend's settings (TermsLoader named it settings.SettingsService):
 * the general terms and the personal-data (GDPR) terms.
 */
public interface SettingsService {
    @GET("settings/terms")
    Single<TermsData> fetchPrimaryTerms();

    @GET("settings/gdpr")
    Single<TermsData> fetchSecondaryTerms();
}
