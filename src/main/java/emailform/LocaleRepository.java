package emailform;

import commands.CommandUseCase;
import app.state2.StatefulViewModel;

import ui.base.BaseViewModel;

/**
 * View model of the restore-password form: api (RequestFunction variant 0) sends the restore e-mail for the typed address.
 */
public final class LocaleRepository extends BaseViewModel {
    public final CommandUseCase api;
    public final LocaleProvider provider;

    public LocaleRepository(CommandUseCase api, LocaleProvider provider) {
        this.api = api;
        this.provider = provider;
    }

    @Override
    public final StatefulViewModel getNavigator() {
        return this.provider;
    }
}
