package api;

import com.mideto.android.data.model.CountryData;
import com.mideto.android.data.model.InsuranceCompanyData;
import com.mideto.android.data.model.PhoneCodeData;
import com.mideto.android.data.model.TermsData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

/**
 * Texts the app shows from the backend's settings (TermsLoader named it settings.SettingsService):
 * the general terms and the personal-data (GDPR) terms, and the option lists of the profile and
 * booking forms.
 */
public interface SettingsService {
    @GET("settings/terms")
    Single<TermsData> fetchPrimaryTerms();

    @GET("settings/gdpr")
    Single<TermsData> fetchSecondaryTerms();

    @GET("settings/countries")
    Single<List<CountryData>> getCountries();

    @GET("settings/phone_codes")
    Single<List<PhoneCodeData>> getPhoneCodes();

    @GET("settings/insurance_companies")
    Single<List<InsuranceCompanyData>> getInsuranceCompanies();
}
