/*
 * Handles taps on an insurance company row in the insurance picker dialog. The adapter in
 * callbacks leads through its owner to the list of companies and to the dialog. A tap picks the
 * company at the row's position and hands its id to the screen behind the dialog's listener. It
 * then closes the dialog.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.model.InsuranceCompany;
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment;
import com.mideto.android.presentation.screens.settings.SettingsFragment;

import java.util.List;

import app.dialogs.InsuranceDialog;
import app.dialogs.InsuranceDialogListener;
import app.dialogs.InsuranceListHolder;
import app.navigation.BaseFragment;
import app.operationcreate.ProfileRequestCallback;

public final class InsuranceCompanyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView nameView;

    public OptionListAdapter callbacks;

    @Override
    public void onClick(final View v) {
        // A tap does nothing until an adapter is attached through callbacks and that adapter has
        // an owner.
        if (callbacks != null) {
            InsuranceListHolder insuranceListHolder = (InsuranceListHolder) callbacks.owner;
            if (insuranceListHolder != null) {
                int adapterPosition = getAdapterPosition();
                List companies = insuranceListHolder.companies;
                final InsuranceCompany company = (InsuranceCompany) companies.get(adapterPosition);

                InsuranceDialog dialog = insuranceListHolder.dialog;

                InsuranceDialogListener listener = dialog.listener;

                if (listener != null) {
                    String insuranceCompanyName = company.getName();
                    Integer insuranceCompanyId = company.getId();
                    String insuranceCompanyDescription = company.getShortcut();
                    ProfileRequestCallback selectionListener = (ProfileRequestCallback) listener;
                    // kind tells which screen opened the dialog: 0 means the fragment is an
                    // OperationCreateFragment, and any other value means a SettingsFragment; a
                    // mismatch throws ClassCastException at the casts below.
                    int kind = selectionListener.kind;
                    BaseFragment fragment = selectionListener.fragment;
                    switch (kind) {
                        case 0:
                            ((OperationCreateFragment) fragment).getViewModel().state.insuranceCompanyId.setValue(insuranceCompanyId);
                            break;
                        default:
                            ((SettingsFragment) fragment).getViewModel().state.settings.insuranceCompanyId.setValue(insuranceCompanyId);
                            // The form shows the picked company from the view model's insuranceCompany.
                            ((SettingsFragment) fragment).getViewModel().state.insuranceCompany.setValue(company);
                            break;
                    }
                }
                // Runs whether or not a listener is set, so the dialog closes on every tap that
                // reaches this point.
                dialog.dismiss();
            }
        }
    }

    public InsuranceCompanyViewHolder(View view) {
        super(view);
    }
}
