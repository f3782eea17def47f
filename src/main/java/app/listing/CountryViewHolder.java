/*
 * Handles a tap on a country row in the country picker dialog. The click walks from the adapter's
 * owner, a CountrySelectionHandler, to the country at this row's position. It then goes to the
 * dialog's selection listener, a ProfileRequestCallback whose kind and fragment decide which view
 * model state receives the country. Once the handler is found the dialog is dismissed, whether or
 * not a listener was set.
 */
package app.listing;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.model.Country;
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment;
import com.mideto.android.presentation.screens.settings.SettingsFragment;

import app.dialogs.CountryDialog;
import dialogs.CountrySelectedListener;
import dialogs.CountrySelectionHandler;
import app.navigation.BaseFragment;
import app.operationcreate.ProfileRequestCallback;
import checks.ArgumentValidator;

public final class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Must be assigned before clicks arrive; while it is null, a click does nothing beyond
     * logging.
     */
    public OptionListAdapter listener;

    public TextView nameView;

    public CountryViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {
        Log.d("LOG", String.valueOf(getAdapterPosition()));
        OptionListAdapter listener = this.listener;

        if (listener != null) {
            CountrySelectionHandler selectionHandler = (CountrySelectionHandler) listener.owner;


            if (selectionHandler != null) {
                // The adapter position indexes the handler's country list, so the list order must
                // match the rows shown.
                int position = getAdapterPosition();
                Country country = (Country) selectionHandler.countries.get(position);
                CountryDialog dialog = selectionHandler.dialog;
                // May be null; in that case no view model is updated, but the dialog still closes.
                CountrySelectedListener dialogListener = dialog.listener;
                if (dialogListener != null) {
                    String name = country.getName();
                    int id = country.getId();
                    String iso = country.getIsoCode();
                    // An unchecked cast: a listener of any other type makes it throw
                    // ClassCastException.
                    ProfileRequestCallback callback = (ProfileRequestCallback) dialogListener;
                    int type = callback.kind;
                    // The fragment is cast per kind below: kinds 0 and 1 need an
                    // OperationCreateFragment, and any other kind needs a SettingsFragment.
                    BaseFragment fragment = callback.fragment;
                    // Type 0 hands on the ISO code and, once the operation is known, reloads its
                    // price for the guest count and that country. Type 1 hands the country id to
                    // the create screen; others hand it to the settings profile.
                    switch (type) {
                        case 0: {
                            ArgumentValidator.checkNotNullParameter(name, "name");
                            ArgumentValidator.checkNotNullParameter(iso, "iso");
                            OperationCreateFragment operationFragment = (OperationCreateFragment) fragment;
                            operationFragment.getViewModel().state.countryIso.setValue(iso);
                            String value = (String) operationFragment.getViewModel().state.operationId.getValue();
                            // Without an operation id the new ISO code only waits in state, and
                            // nothing is recalculated now.
                            if (value != null) {
                                // String.valueOf turns a null count into "null".
                                operationFragment.getViewModel().createRating(value, String.valueOf(operationFragment.getViewModel().state.currentGuestCount.getValue()), iso);
                            }
                        }
                        break;
                        case 1: {
                            // Name and ISO are checked in every branch, even where only the id is
                            // used.
                            ArgumentValidator.checkNotNullParameter(name, "name");
                            ArgumentValidator.checkNotNullParameter(iso, "iso");
                            ((OperationCreateFragment) fragment).getViewModel().state.countryId.setValue(id);
                        }
                        break;
                        default: {
                            ArgumentValidator.checkNotNullParameter(name, "name");
                            ArgumentValidator.checkNotNullParameter(iso, "iso");
                            ((SettingsFragment) fragment).getViewModel().state.settings.countryId.setValue(id);
                            // The form shows the picked country from the view model's country.
                            ((SettingsFragment) fragment).getViewModel().state.country.setValue(country);
                        }
                        break;
                    }
                }
                // Closes the picker after any tap that reached a handler.
                dialog.dismiss();
            }
        }
    }
}
