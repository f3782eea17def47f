package registration;

import kotlin.jvm.functions.Function2;

/**
 * The registration form's two check boxes: the terms (first) and the newsletter (second). Each is
 * kept as 1 or 0 in the form's civilityId and languageId, which the request sends (null counts as
 * unchecked); the pair holds only while both are checked.
 */
public final class ConsentCombiner implements Function2<Object, Object, Boolean> {
    public final RegistrationViewModel viewModel;

    public ConsentCombiner(RegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean invoke(Object first, Object second) {
        boolean terms = Boolean.TRUE.equals(first);
        boolean newsletter = Boolean.TRUE.equals(second);
        viewModel.civilityId.setValue(terms ? 1 : 0);
        viewModel.languageId.setValue(newsletter ? 1 : 0);
        return terms && newsletter;
    }
}
