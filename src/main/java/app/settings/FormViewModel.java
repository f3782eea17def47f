package app.settings;

import androidx.lifecycle.d0_2;

import java.util.List;

import app.state2.StatefulViewModel;

/**
 * State of the settings screen: the form, the option lists of its pickers, whether it loads, and
 * whether each section is expanded (sections start expanded).
 */
public final class FormViewModel extends StatefulViewModel {
    public final SettingsState state = new SettingsState();
    // The form bindings read the same form under this name.
    public final SettingsState settings = state;
    // The phone code and the insurance company picked in their dialogs, as the form shows them.
    public final d0_2 phoneCode = new d0_2();
    public final d0_2 insuranceCompany = new d0_2();
    public d0_2 loggedIn = new d0_2(Boolean.FALSE);
    public final d0_2 loading = new d0_2(Boolean.FALSE);
    public final d0_2 language = new d0_2();
    public final d0_2 country = new d0_2();
    public List countries;
    public List phoneCodes;
    public List insuranceCompanies;
    public final d0_2 passwordExpanded = new d0_2(Boolean.TRUE);
    public final d0_2 confirmExpanded = new d0_2(Boolean.TRUE);
    // Shows the pane (binding_1) in place of the form; the form shows unless something sets it.
    public final d0_2 addressExpanded = new d0_2(Boolean.FALSE);
    // The settings binding drives its refresh spinner from this name; it is the loading flag.
    public final d0_2 childrenExpanded = loading;
    public final d0_2 careExpanded = new d0_2(Boolean.TRUE);
}
