/*
 * Each instance is built by one of three constructors. Each constructor sets only the source its
 * kind needs (the settings service, the towns service or the token store) and leaves the others
 * null. execute switches on kind and maps the chosen answer item by item into model objects,
 * keeping the same order and size. Kind 4 passes the token store's fetch through unmapped.
 */
package app.account;

import com.mideto.android.data.model.CountryData;
import com.mideto.android.data.model.InsuranceCompanyData;
import com.mideto.android.data.model.PhoneCodeData;
import com.mideto.android.model.Country;
import com.mideto.android.model.InsuranceCompany;
import com.mideto.android.model.PhoneCode;
import com.mideto.android.model.Town;
import com.mideto.android.data.model.TownsData;

import java.util.ArrayList;
import java.util.List;

import api.SettingsService;
import api.TownsService;
import io.reactivex.Single;
import providers.ContextScopedProvider;
import usecase.SingleUseCase;

/**
 * One list per instance, with kind choosing which: 0 the towns whose name matches the term given
 * to execute (the city search), or an option list of the profile and booking forms, 1 countries,
 * 2 insurance companies, 3 phone codes (the second, third and fourth values that
 * CombinedReservationTask zips); those ignore execute's input. Kind 4 fetches a new Api-Token.
 */
public final class DispatcherProvider extends SingleUseCase {
    public final int kind;
    public final SettingsService settings;
    public final TownsService towns;
    /**
     * Unlike the other sources this field is not final. Only the token constructor sets it; the
     * other two leave it null.
     */
    public ContextScopedProvider tokens;

    /**
     * Only kinds that read settings work with this constructor: 1, 2, 3 and any kind above 4.
     * Kinds 0 and 4 would dereference a source this constructor leaves null.
     */
    public DispatcherProvider(SettingsService settings, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.towns = null;
    }

    /** The splash's: the Api-Token store (kind 4, execute fetches a new token). */
    public DispatcherProvider(ContextScopedProvider tokens) {
        this.kind = 4;
        this.settings = null;
        this.towns = null;
        this.tokens = tokens;
    }

    /**
     * This constructor pairs with kind 0. Any other kind reaches for settings or tokens, which it
     * leaves null.
     */
    public DispatcherProvider(TownsService towns, int kind) {
        this.kind = kind;
        this.settings = null;
        this.towns = towns;
    }

    @Override
    public final Single execute(Object obj) {
        switch (this.kind) {
            case 4:
                // The token store's fetchApiToken result is returned as is, and the input is
                // ignored.
                return tokens.fetchApiToken();
            case 0:
                // obj is cast to String and sent as term. A null obj means Retrofit sends no term
                // parameter.
                return towns.getTowns((String) obj).map(DispatcherProvider::towns);
            case 1:
                return settings.getCountries().map(DispatcherProvider::countries);
            case 2:
                return settings.getInsuranceCompanies().map(DispatcherProvider::insuranceCompanies);
            // The default covers kind 3 and every kind other than 0, 1, 2 and 4.
            default:
                return settings.getPhoneCodes().map(DispatcherProvider::phoneCodes);
        }
    }

    private static List<Town> towns(List<TownsData> list) {
        // The list is presized to the answer's size and keeps the server's order, one Town per
        // entry, so three entries give three towns. An empty answer gives an empty list.
        List<Town> result = new ArrayList<>(list.size());
        for (TownsData data : list) {
            result.add(new Town(data.getId(), data.getName()));
        }
        return result;
    }

    private static List<Country> countries(List<CountryData> list) {
        List<Country> result = new ArrayList<>(list.size());
        for (CountryData data : list) {
            // Copies the id, name, ISO code and locale of each country. The other option-list
            // mappers follow the same pattern with their own four fields.
            result.add(new Country(data.getId(), data.getName(), data.getIsoCode(), data.getLocale()));
        }
        return result;
    }

    private static List<InsuranceCompany> insuranceCompanies(List<InsuranceCompanyData> list) {
        List<InsuranceCompany> result = new ArrayList<>(list.size());
        for (InsuranceCompanyData data : list) {
            result.add(new InsuranceCompany(data.getId(), data.getName(), data.getShortcut(), data.getCode()));
        }
        return result;
    }

    private static List<PhoneCode> phoneCodes(List<PhoneCodeData> list) {
        List<PhoneCode> result = new ArrayList<>(list.size());
        for (PhoneCodeData data : list) {
            result.add(new PhoneCode(data.getId(), data.getName(), data.getPosition(), data.getValue()));
        }
        return result;
    }
}
