package app.account;

import com.mideto.android.data.model.TermsData;

import app.booking.CallbackAdapter;

import app.mapper.TermsMapper;

import kotlin.Unit;

import operators.MappedSingle;

import providers.ContextScopedProvider;

import queries.QueryUseCase;

import reactive.SingleTask;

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

    public final SingleTask load(Unit input) {
        ContextScopedProvider contextScopedProvider = this.repository;
        switch (this.variant) {
            case 0: {
                SingleTask<TermsData> terms = ((SettingsService) contextScopedProvider.source).fetchPrimaryTerms();
                // Keep each mapper variant paired with its adapter code: 0 with 29 for primary, 1
                // with 28 for secondary.
                TermsMapper termsMapper = new TermsMapper(contextScopedProvider, 0);
                CallbackAdapter callbackAdapter = new CallbackAdapter(29, termsMapper);
                return new MappedSingle(terms, callbackAdapter, 1);
            }
            default: {
                SingleTask<TermsData> terms = ((SettingsService) contextScopedProvider.source).fetchSecondaryTerms();
                TermsMapper termsMapper = new TermsMapper(contextScopedProvider, 1);
                CallbackAdapter callbackAdapter = new CallbackAdapter(28, termsMapper);
                return new MappedSingle(terms, callbackAdapter, 1);
            }
        }
    }

    @Override
    public final SingleTask apply(Object obj) {
        // Both branches call load, which makes the variant choice itself. The input must be
        // Unit or the cast throws.
        switch (this.variant) {
            case 0:
                return load((Unit) obj);
            default:
                return load((Unit) obj);
        }
    }
}
