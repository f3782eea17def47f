package app.settings;

import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.v_2;

import app.binding.FragmentSettingsBinding;
import app.dialogs.CountryPickerDialog;
import app.dialogs.CountrySelectionCallback;
import app.dialogs.DeleteUserDialog;
import app.dialogs.InsuranceCompanyPickerDialog;
import app.dialogs.InsuranceSelectionCallback;
import app.dialogs.LanguageDialog;
import app.dialogs.LanguagePickerDialog;
import app.dialogs.PersonAddDialog;
import app.dialogs.PhoneCodePickerDialog;
import app.lang.LazyValue;
import app.listing.OptionListAdapter;
import app.permissions.SelfPermission;
import checks.ArgumentValidator;
import app.values.Strings;

import com.mideto.android.presentation.screens.settings.SettingsFragment;

import java.util.List;

/**
 * A single listener class serves many settings views. The action number chosen at construction
 * selects the handler in onClick.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                LazyValue picker = fragment.insuranceCompanyPicker;
                c0_2 current = (InsuranceCompanyPickerDialog) picker.getValue();
                // The dialog is refilled and shown only when it exists and u() returns false.
                if (current != null && !current.u()) {
                    InsuranceCompanyPickerDialog dialog = (InsuranceCompanyPickerDialog) picker.getValue();
                    if (dialog != null) {
                        List companies = fragment.getViewModel().repository.insuranceCompanies;
                        OptionListAdapter adapter = dialog.listAdapter;
                        // Items and callback are set together before showing, so the selection
                        // callback indexes the same company list the adapter displays.
                        adapter.items = companies;
                        adapter.callback = new InsuranceSelectionCallback(companies, dialog);
                    }
                    v_2 toShow = (InsuranceCompanyPickerDialog) picker.getValue();
                    if (toShow != null) {
                        toShow.l0(fragment.W().getSupportFragmentManager(), "INSURANCE_COMPANY_PICKER");
                    }
                }
                break;
            }
            case 1: {
                c0_2 current = fragment.getPersonAddDialog();
                // This uses the same guard as the other pickers: the dialog must exist and u()
                // must be false.
                if (current != null && !current.u()) {
                    PersonAddDialog dialog = fragment.getPersonAddDialog();
                    if (dialog != null) {
                        // Clearing person and onSaved before showing keeps an earlier edit or save
                        // callback from carrying over into a new entry.
                        dialog.person = null;
                        dialog.onSaved = null;
                    }
                    v_2 toShow = fragment.getPersonAddDialog();
                    if (toShow != null) {
                        toShow.l0(fragment.W().getSupportFragmentManager(), "PERSON_ADD_DIALOG");
                    }
                }
                break;
            }
            case 2: {
                ViewDataBinding binding = fragment.binding;
                ArgumentValidator.checkNotNull(binding);
                Editable text = ((FragmentSettingsBinding) binding).contactSection.phoneCodeInput.getText();
                // A filled phone code is cleared, an empty one opens the picker
                if (Strings.hasValue(text != null ? text.toString() : null)) {
                    fragment.getViewModel().repository.state.phoneCode.k(null);
                } else {
                    c0_2 current = fragment.getPhoneCodePicker();
                    // The empty-code branch reloads the phone codes before showing, so the picker
                    // lists the repository's current set.
                    if (current != null && !current.u()) {
                        PhoneCodePickerDialog dialog = fragment.getPhoneCodePicker();
                        if (dialog != null) {
                            dialog.setItems(fragment.getViewModel().repository.phoneCodes);
                        }
                        v_2 toShow = fragment.getPhoneCodePicker();
                        if (toShow != null) {
                            toShow.l0(fragment.W().getSupportFragmentManager(), "PERSON_ADD_DIALOG");
                        }
                    }
                }
                break;
            }
            case 3: {
                // Unlike the other cases, this one has no u() guard and shows the dialog whenever
                // it exists.
                v_2 toShow = (LanguageDialog) fragment.languageDialog.getValue();
                if (toShow != null) {
                    toShow.l0(fragment.W().getSupportFragmentManager(), "LANGUAGE_PICKER");
                }
                break;
            }
            case 4: {
                c0_2 current = fragment.getPhoneCodePicker();
                // Same flow as the empty-code branch of case 2, but the picker always opens
                // without checking the input.
                if (current != null && !current.u()) {
                    PhoneCodePickerDialog dialog = fragment.getPhoneCodePicker();
                    if (dialog != null) {
                        dialog.setItems(fragment.getViewModel().repository.phoneCodes);
                    }
                    v_2 toShow = fragment.getPhoneCodePicker();
                    if (toShow != null) {
                        toShow.l0(fragment.W().getSupportFragmentManager(), "PERSON_ADD_DIALOG");
                    }
                }
                break;
            }
            case 5: {
                LazyValue picker = fragment.languagePickerDialog;
                c0_2 current = (LanguagePickerDialog) picker.getValue();
                if (current != null && !current.u()) {
                    v_2 toShow = (LanguagePickerDialog) picker.getValue();
                    if (toShow != null) {
                        toShow.l0(fragment.W().getSupportFragmentManager(), "LANGUAGE_PICKER");
                    }
                }
                break;
            }
            case 6: {
                LazyValue picker = fragment.countryPicker;
                c0_2 current = (CountryPickerDialog) picker.getValue();
                if (current != null && !current.u()) {
                    CountryPickerDialog dialog = (CountryPickerDialog) picker.getValue();
                    if (dialog != null) {
                        List countries = fragment.getViewModel().repository.countries;
                        OptionListAdapter adapter = dialog.listAdapter;
                        adapter.items = countries;
                        // The callback receives the same list instance that the adapter displays,
                        // so a selected position maps to the matching country.
                        adapter.callback = new CountrySelectionCallback(countries, dialog);
                    }
                    v_2 toShow = (CountryPickerDialog) picker.getValue();
                    if (toShow != null) {
                        toShow.l0(fragment.W().getSupportFragmentManager(), "COUNTRY_PICKER_DIALOG");
                    }
                }
                break;
            }
            case 7: {
                // A result of 0 opens the camera directly. Any other result requests the camera
                // permission through the launcher first.
                if (SelfPermission.check(fragment.Y(), "android.permission.CAMERA") == 0) {
                    fragment.openCamera();
                } else {
                    fragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                break;
            }
            // Any action number outside 0 to 7 opens the delete-user dialog.
            default: {
                LazyValue picker = fragment.deleteUserDialog;
                c0_2 current = (DeleteUserDialog) picker.getValue();
                if (current != null && !current.u()) {
                    v_2 toShow = (DeleteUserDialog) picker.getValue();
                    if (toShow != null) {
                        toShow.l0(fragment.W().getSupportFragmentManager(), "DELETE_USER_DIALOG");
                    }
                }
                break;
            }
        }
    }
}
