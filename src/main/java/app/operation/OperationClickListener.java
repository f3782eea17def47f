/*
 * Handles clicks on the operation screen, with the action code chosen at construction picking one
 * of four behaviours. Code 0 reads the fragment's view model and its navigator, puts null, false
 * or -1 in place of anything not yet loaded, packs it all into GoToOperationCreate and navigates.
 * Codes 1 and 2 open the worker picker dialog. Any other code toggles the detail text between two
 * visible lines and 500, and switches the toggle label between show more and show less.
 */
package app.operation;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mideto.android.R;
import com.mideto.android.model.FormType;
import com.mideto.android.model.Operation;
import com.mideto.android.model.ServiceDetail;
import com.mideto.android.presentation.screens.operation.OperationFragment;

import java.util.Collection;

import app.binding.DetailBaseBinding;
import app.dialogs.WorkerDialog;
import checks.ArgumentValidator;

public final class OperationClickListener implements View.OnClickListener {
    /**
     * 0 navigates, 1 and 2 open the worker picker, and any other value toggles the text; the value
     * is not validated.
     */
    public final int action;
    public final OperationFragment fragment;

    public OperationClickListener(OperationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int fragmentIndex = OperationFragment.defaultIndex;
                int defaultIndex = OperationDefaults.DEFAULT_INDEX;
                String serviceId = this.fragment.getViewModel().serviceId;
                String operationId = this.fragment.getViewModel().operationId;
                // placeId is an Integer in the view model but a String in the directions, so it is
                // converted with toString; an absent id stays null rather than becoming the text
                // "null".
                Integer placeId = this.fragment.getViewModel().placeId;
                String placeIdText;
                if (placeId != null) {
                    placeIdText = placeId.toString();
                } else {
                    placeIdText = null;
                }

                String userServiceId = this.fragment.getViewModel().userServiceId;
                // serviceDetail and operation may still be null when the user clicks. Every value
                // taken from them then falls back to null for text, false for payNow and -1 for
                // the timeout.
                ServiceDetail detail = this.fragment.getViewModel().serviceDetail;
                String serviceName;
                if (detail != null) {
                    serviceName = detail.getName();
                } else {
                    serviceName = null;
                }

                // The LiveData values are cast to String; getValue returns null if nothing was
                // ever set, and that null passes through unchanged.
                String operationName = (String)this.fragment.getViewModel().navigator.operationName.getValue();
                String operationPrice = (String)this.fragment.getViewModel().navigator.operationPrice.getValue();
                Operation priceOperation = this.fragment.getViewModel().operation;
                String priceValue;
                if (priceOperation != null) {
                    priceValue = priceOperation.getPrice();
                } else {
                    priceValue = null;
                }

                String payFor = this.fragment.getViewModel().navigator.payFor;
                String operationContent = (String)this.fragment.getViewModel().navigator.operationContent.getValue();
                Operation payNowOperation = this.fragment.getViewModel().operation;
                boolean payNow;
                if (payNowOperation != null) {
                    payNow = payNowOperation.getPayNow();
                } else {
                    payNow = false;
                }

                Operation timeoutOperation = this.fragment.getViewModel().operation;
                // -1 is the timeout sent when no Operation is loaded; a loaded Operation's own
                // value replaces it.
                int payTimeout = -1;
                if (timeoutOperation != null) {
                    payTimeout = timeoutOperation.getPayTimeout();
                }

                Operation currencyOperation = this.fragment.getViewModel().operation;
                String currency;
                if (currencyOperation != null) {
                    currency = currencyOperation.getCurrency();
                } else {
                    currency = null;
                }

                Operation labelOperation = this.fragment.getViewModel().operation;
                String currencyLabel;
                if (labelOperation != null) {
                    currencyLabel = labelOperation.getCurrencyLabel();
                } else {
                    currencyLabel = null;
                }

                String reservationId = this.fragment.getViewModel().navigator.reservationId;
                boolean reservationChange = this.fragment.getViewModel().navigator.reservationChange;
                Operation methodsOperation = this.fragment.getViewModel().operation;
                String[] paymentMethods;
                if (methodsOperation != null) {
                    // A null operation and a null pay-method collection both give a null array,
                    // never an empty one; a non-null empty collection gives an empty array.
                    Collection possiblePayMethods = methodsOperation.getPossiblePayMethods();
                    if (possiblePayMethods != null) {
                        // toArray with a typed zero-length array returns a correctly sized String
                        // array; an element that is not a String would make it throw
                        // ArrayStoreException.
                        paymentMethods = (String[])possiblePayMethods.toArray(new String[0]);
                    } else {
                        paymentMethods = null;
                    }
                } else {
                    paymentMethods = null;
                }

                // The required-field flags are copied straight from the navigator with no defaults
                // of their own.
                boolean requiredSpz = this.fragment.getViewModel().navigator.requiredSpz;
                boolean requiredName = this.fragment.getViewModel().navigator.requiredName;
                boolean requiredPhone = this.fragment.getViewModel().navigator.requiredPhone;
                boolean requiredDateOfBirth = this.fragment.getViewModel().navigator.requiredDateOfBirth;
                boolean requiredGdpr = this.fragment.getViewModel().navigator.requiredGdpr;
                boolean requiredStreet = this.fragment.getViewModel().navigator.requiredStreet;
                boolean requiredCity = this.fragment.getViewModel().navigator.requiredCity;
                boolean requiredZip = this.fragment.getViewModel().navigator.requiredZip;
                boolean requiredCountryId = this.fragment.getViewModel().navigator.requiredCountryId;
                boolean requiredInsuranceId = this.fragment.getViewModel().navigator.requiredInsuranceId;
                boolean requiredHolderId = this.fragment.getViewModel().navigator.requiredHolderId;
                boolean requiredEmail = this.fragment.getViewModel().navigator.requiredEmail;
                boolean hasVisibleChild = this.fragment.getViewModel().navigator.hasVisibleChild;
                boolean hasWaitingRoom = this.fragment.getViewModel().navigator.hasWaitingRoom;
                Operation columnsOperation = this.fragment.getViewModel().operation;
                FormType[] reservationColumns;
                if (columnsOperation != null) {
                    Collection columns = columnsOperation.getReservationColumns();
                    if (columns != null) {
                        // This follows the same null-versus-empty rule as the pay methods, with
                        // FormType elements.
                        reservationColumns = (FormType[])columns.toArray(new FormType[0]);
                    } else {
                        reservationColumns = null;
                    }
                } else {
                    reservationColumns = null;
                }

                // Arguments are positional. Many neighbouring parameters share the String or
                // boolean type, so a reordering here or in GoToOperationCreate still
                // compiles but sends values under the wrong keys. The birth number is not asked for here.
                GoToOperationCreate directions = new GoToOperationCreate(reservationId, null, serviceId, operationId, placeIdText, userServiceId, "", serviceName, operationName, operationPrice, operationContent, currency, currencyLabel, priceValue, payTimeout, payNow, reservationChange, payFor, paymentMethods, requiredSpz, requiredName, requiredPhone, requiredDateOfBirth, false, requiredGdpr, requiredStreet, requiredCity, requiredZip, requiredCountryId, requiredInsuranceId, requiredHolderId, requiredEmail, hasVisibleChild, hasWaitingRoom, reservationColumns, this.fragment.getViewModel().pendingOperationName, this.fragment.getViewModel().isCovid);
                // navigate uses the directions' action id and Bundle, and throws if that action
                // cannot be found from the current destination, for example when a second quick
                // click arrives after the first has already navigated away.
                this.fragment.getNavController().navigate(directions);
                return;
            }
            case 1: {
                // Actions 1 and 2 run identical code. The picker is shown under the tag
                // "workerpicker", and only when workersFragment is set and its u() check returns
                // false.
                int fragmentIndex = OperationFragment.defaultIndex;
                WorkerDialog dialog = this.fragment.workersFragment;
                // Skipping a dialog that is already added avoids showing the same DialogFragment
                // twice, which the fragment manager rejects with an exception.
                if (dialog != null && !dialog.isAdded()) {
                    // requireActivity throws if the fragment is no longer attached to an activity.
                    dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), "workerpicker");
                }
                return;
            }
            case 2: {
                int fragmentIndex = OperationFragment.defaultIndex;
                WorkerDialog dialog = this.fragment.workersFragment;
                if (dialog != null && !dialog.isAdded()) {
                    dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), "workerpicker");
                }
                return;
            }
            default: {
                int fragmentIndex = OperationFragment.defaultIndex;
                ViewDataBinding binding = this.fragment.binding;
                // binding is cast to DetailBaseBinding, so this branch depends on the fragment
                // using that binding type; any other type would throw ClassCastException.
                ArgumentValidator.checkNotNull(binding);
                // Exactly 2 max lines means the text is collapsed, so this click expands it. Any
                // other count, including the 500 set here, collapses it back to 2.
                if (((DetailBaseBinding)binding).contentView.getMaxLines() == 2) {
                    ViewDataBinding textBinding = this.fragment.binding;
                    ArgumentValidator.checkNotNull(textBinding);
                    DetailBaseBinding detailBinding = (DetailBaseBinding)textBinding;
                    // The label names the next action: show less once the text is expanded, show
                    // more once it is collapsed.
                    String text = this.fragment.getContext().getString(R.string.show_less);
                    detailBinding.toggleText.setText(text);
                    ViewDataBinding linesBinding = this.fragment.binding;
                    ArgumentValidator.checkNotNull(linesBinding);
                    ((DetailBaseBinding)linesBinding).contentView.setMaxLines(500);
                } else {
                    ViewDataBinding textBinding = this.fragment.binding;
                    ArgumentValidator.checkNotNull(textBinding);
                    DetailBaseBinding detailBinding = (DetailBaseBinding)textBinding;
                    String text = this.fragment.getContext().getString(R.string.show_more);
                    detailBinding.toggleText.setText(text);
                    ViewDataBinding linesBinding = this.fragment.binding;
                    ArgumentValidator.checkNotNull(linesBinding);
                    ((DetailBaseBinding)linesBinding).contentView.setMaxLines(2);
                }
                return;
            }
        }
    }
}
