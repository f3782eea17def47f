/*
 * Handles clicks on the settings screen's controls. One class serves every control, and the action
 * code given at construction picks the branch in onClick. Most branches fetch a dialog from the
 * SettingsFragment, act only when it exists and is not yet added, fill it with lists from the view
 * model's form model, and show it on the activity's support fragment manager under a tag. The
 * remaining branches clear the phone code, ask for camera permission, or open the delete-user
 * dialog.
 */
package app.settings;

import android.text.Editable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import androidx.core.content.ContextCompat;

import app.binding.HomeScreenBinding;
import app.dialogs.CountryDialog;
import app.dialogs.InsuranceDialog;
import app.dialogs.InsuranceListHolder;
import app.dialogs.LanguageDialog;
import app.dialogs.PersonDialog;
import app.dialogs.PhoneCodeDialog;
import app.listing.OptionListAdapter;
import dialogs.CountrySelectionHandler;
import checks.ArgumentValidator;
import app.values.Strings;

import com.mideto.android.presentation.screens.settings.SettingsFragment;

import java.util.List;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 7 each select a branch; any other value falls to the default and opens the
     * delete-user dialog.
     */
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
                Fragment current = fragment.getInsuranceDialog();
                // The isAdded check stops a repeated tap from showing a dialog that is already
                // attached.
                if (current != null && !current.isAdded()) {
                    InsuranceDialog dialog = fragment.getInsuranceDialog();
                    if (dialog != null) {
                        // On every open the adapter gets the current insuranceCompanies list and
                        // an owner bound to that list and dialog, so the picker shows whatever the
                        // form model holds at that moment.
                        List companies = fragment.getViewModel().repository.insuranceCompanies;
                        OptionListAdapter adapter = dialog.getAdapter();
                        adapter.items = companies;
                        adapter.owner = new InsuranceListHolder(companies, dialog);
                    }
                    DialogFragment toShow = fragment.getInsuranceDialog();
                    if (toShow != null) {
                        toShow.show(fragment.requireActivity().getSupportFragmentManager(), "INSURANCE_COMPANY_PICKER");
                    }
                }
                break;
            }
            case 1: {
                Fragment current = fragment.getSheet();
                if (current != null && !current.isAdded()) {
                    PersonDialog dialog = fragment.getSheet();
                    if (dialog != null) {
                        // Clearing the child and its list position before showing keeps an earlier
                        // edit from carrying over into a new entry.
                        dialog.setChild(null);
                        dialog.setPendingNumber(null);
                    }
                    DialogFragment toShow = fragment.getSheet();
                    if (toShow != null) {
                        toShow.show(fragment.requireActivity().getSupportFragmentManager(), "PERSON_ADD_DIALOG");
                    }
                }
                break;
            }
            case 2: {
                ViewDataBinding binding = fragment.binding;
                // checkNotNull stops the click when the fragment holds no binding, before the
                // header input is read.
                ArgumentValidator.checkNotNull(binding);
                Editable text = ((HomeScreenBinding) binding).headerBinding.cityInput.getText();
                // A filled phone code is cleared, an empty one opens the picker
                if (Strings.hasValue(text != null ? text.toString() : null)) {
                    // Setting phoneCode to null is the whole action on this path; no picker opens.
                    fragment.getViewModel().repository.state.phoneCode.setValue(null);
                } else {
                    Fragment current = fragment.getPicker();
                    if (current != null && !current.isAdded()) {
                        PhoneCodeDialog dialog = fragment.getPicker();
                        if (dialog != null) {
                            // The picker is given the form model's phoneCodes before it is shown.
                            dialog.setCodes(fragment.getViewModel().repository.phoneCodes);
                        }
                        DialogFragment toShow = fragment.getPicker();
                        if (toShow != null) {
                            toShow.show(fragment.requireActivity().getSupportFragmentManager(), "PERSON_ADD_DIALOG");
                        }
                    }
                }
                break;
            }
            case 3: {
                // Shows the language picker straight away; case 5 shows the same dialog after
                // checking isAdded.
                DialogFragment toShow = fragment.getLanguageDialog();
                if (toShow != null) {
                    toShow.show(fragment.requireActivity().getSupportFragmentManager(), "LANGUAGE_PICKER");
                }
                break;
            }
            case 4: {
                // Opens the phone-code picker whatever the header input holds, unlike case 2.
                Fragment current = fragment.getPicker();
                if (current != null && !current.isAdded()) {
                    PhoneCodeDialog dialog = fragment.getPicker();
                    if (dialog != null) {
                        dialog.setCodes(fragment.getViewModel().repository.phoneCodes);
                    }
                    DialogFragment toShow = fragment.getPicker();
                    if (toShow != null) {
                        toShow.show(fragment.requireActivity().getSupportFragmentManager(), "PERSON_ADD_DIALOG");
                    }
                }
                break;
            }
            case 5: {
                Fragment current = fragment.getLanguageDialog();
                if (current != null && !current.isAdded()) {
                    DialogFragment toShow = fragment.getLanguageDialog();
                    if (toShow != null) {
                        toShow.show(fragment.requireActivity().getSupportFragmentManager(), "LANGUAGE_PICKER");
                    }
                }
                break;
            }
            case 6: {
                Fragment current = fragment.getCountryDialog();
                if (current != null && !current.isAdded()) {
                    CountryDialog dialog = fragment.getCountryDialog();
                    if (dialog != null) {
                        List countries = fragment.getViewModel().repository.countries;
                        OptionListAdapter adapter = dialog.getAdapter();
                        adapter.items = countries;
                        // As in case 0, the adapter's items and owner are replaced with the form
                        // model's countries on each open.
                        adapter.owner = new CountrySelectionHandler(countries, dialog);
                    }
                    DialogFragment toShow = fragment.getCountryDialog();
                    if (toShow != null) {
                        toShow.show(fragment.requireActivity().getSupportFragmentManager(), "COUNTRY_PICKER_DIALOG");
                    }
                }
                break;
            }
            case 7: {
                // checkSelfPermission returns 0, which is PackageManager.PERMISSION_GRANTED, once
                // camera access is granted. Only then does the camera start; otherwise the
                // permission request is launched in its place.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == 0) {
                    fragment.launchCamera();
                } else {
                    fragment.getRequestPermissionLauncher().launch("android.permission.CAMERA");
                }
                break;
            }
            default: {
                Fragment current = fragment.getOptionLazy().getValue();
                if (current != null && !current.isAdded()) {
                    DialogFragment toShow = fragment.getOptionLazy().getValue();
                    if (toShow != null) {
                        toShow.show(fragment.requireActivity().getSupportFragmentManager(), "DELETE_USER_DIALOG");
                    }
                }
                break;
            }
        }
    }
}
