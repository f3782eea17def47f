package app.account;

import com.mideto.android.data.model.TermsData;

import app.booking.CallbackAdapter;

import app.mapper.TermsMapper;

import kotlin.Unit;

import io.reactivex.Single;

import providers.ContextScopedProvider;

import queries.QueryUseCase;


import api.SettingsService;

/**
 * Variant 0 fetches the primary terms and any other value fetches the secondary terms. Both map
 * the result through TermsMapper.
 */
public final class TermsLoader extends QueryUseCase {
    // Selects which terms this loader fetches.
    public final int variant;
    public final ContextScopedProvider repository;

    public TermsLoader(ContextScopedProvider contextScopedProvider, int i) {
        this.variant = i;
        this.repository = contextScopedProvider;
    }

    public final Single load(Unit input) {
        ContextScopedProvider contextScopedProvider = this.repository;
        switch (this.variant) {
            case 0: {
                Single<TermsData> terms = ((SettingsService) contextScopedProvider.source).fetchPrimaryTerms();
                // Keep each mapper variant paired with its adapter code: 0 with 29 for primary, 1
                // with 28 for secondary.
                TermsMapper termsMapper = new TermsMapper(contextScopedProvider, 0);
                CallbackAdapter callbackAdapter = new CallbackAdapter(29, termsMapper);
                return terms.map(callbackAdapter);
            }
            default: {
                Single<TermsData> terms = ((SettingsService) contextScopedProvider.source).fetchSecondaryTerms();
                TermsMapper termsMapper = new TermsMapper(contextScopedProvider, 1);
                CallbackAdapter callbackAdapter = new CallbackAdapter(28, termsMapper);
                return terms.map(callbackAdapter);
            }
        }
    }

    @Override
    public final Single apply(Object obj) {
        // Both branches call load, which makes the variant choice itself. Variant 1's input must
        // be a Unit or the cast throws.
        switch (this.variant) {
            case 0:
                // The booking form's terms link hands the service's id (a Draft); the terms are
                // the same for every service.
                return load(Unit.INSTANCE);
            default:
                return load((Unit) obj);
        }
    }
}
