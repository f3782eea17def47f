package app.settings;

import androidx.lifecycle.MutableLiveData;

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
    public final MutableLiveData phoneCode = new MutableLiveData();
    public final MutableLiveData insuranceCompany = new MutableLiveData();
    public MutableLiveData loggedIn = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData language = new MutableLiveData();
    public final MutableLiveData country = new MutableLiveData();
    public List countries;
    public List phoneCodes;
    public List insuranceCompanies;
    public final MutableLiveData passwordExpanded = new MutableLiveData(Boolean.TRUE);
    public final MutableLiveData confirmExpanded = new MutableLiveData(Boolean.TRUE);
    // Shows the pane (binding_1) in place of the form; the form shows unless something sets it.
    public final MutableLiveData addressExpanded = new MutableLiveData(Boolean.FALSE);
    // The settings binding drives its refresh spinner from this name; it is the loading flag.
    public final MutableLiveData childrenExpanded = loading;
    public final MutableLiveData careExpanded = new MutableLiveData(Boolean.TRUE);
}
