/*
 * Handles a tap on a phone-code row. It reaches the PhoneCodeOwner through the adapter's owner,
 * takes the code at the holder's bound position from the owner's codes list, hands it to the
 * dialog's listener, then dismisses the dialog. The listener is cast to ProfileRequestCallback,
 * whose kind picks the target: 0 writes the code string into the operation-create state, and any
 * other value updates the settings view model.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.PhoneCodeDialog;
import app.dialogs.PhoneCodeListener;
import app.dialogs.PhoneCodeOwner;
import app.navigation.BaseFragment;
import app.operationcreate.ProfileRequestCallback;
import checks.ArgumentValidator;

import com.mideto.android.model.PhoneCode;
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment;
import com.mideto.android.presentation.screens.settings.SettingsFragment;

public final class PhoneCodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public OptionListAdapter adapter;

    public TextView valueView;

    @Override
    public void onClick(View view) {
        OptionListAdapter optionListAdapter = this.adapter;
        if (optionListAdapter != null) {
            PhoneCodeOwner phoneCodeOwner = (PhoneCodeOwner) optionListAdapter.owner;
            if (phoneCodeOwner != null) {
                // The position is read at click time but indexes the owner's codes list, not the
                // adapter's items, so both must hold the same entries in the same order.
                int bindingAdapterPosition = getBindingAdapterPosition();
                PhoneCodeDialog phoneCodeDialog = phoneCodeOwner.dialog;
                PhoneCodeListener phoneCodeListener = phoneCodeDialog.listener;
                // Without a listener nothing is recorded, but the dialog is still dismissed below.
                if (phoneCodeListener != null) {
                    PhoneCode phoneCode = (PhoneCode) phoneCodeOwner.codes.get(bindingAdapterPosition);
                    // A listener of any other class fails here with ClassCastException.
                    ProfileRequestCallback profileRequestCallback = (ProfileRequestCallback) phoneCodeListener;
                    int i = profileRequestCallback.kind;
                    BaseFragment baseFragment = profileRequestCallback.fragment;
                    switch (i) {
                        case 0:
                            ArgumentValidator.checkParameterNotNull(phoneCode, "phoneCode");
                            ((OperationCreateFragment) baseFragment).getViewModel().state.phoneCode.setValue(phoneCode.getValue());
                            break;
                        default:
                            // The settings path stores the value string in the settings state and
                            // also the whole PhoneCode object.
                            ArgumentValidator.checkParameterNotNull(phoneCode, "phoneCode");
                            ((SettingsFragment) baseFragment).getViewModel().repository.settings.phoneCode.setValue(phoneCode.getValue());
                            // The form shows the picked code from the view model's phoneCode.
                            ((SettingsFragment) baseFragment).getViewModel().repository.phoneCode.setValue(phoneCode);
                            break;
                    }
                }
                phoneCodeDialog.dismiss();
            }
        }
    }

    public PhoneCodeViewHolder(View view) {
        super(view);
    }
}
