/*
 * Handles taps on a worker row in the worker picker dialog used by the operation screen. A tap
 * reads the IdNamePair at the row's position from the adapter's items. If the dialog has an
 * OperationFragmentHolder listener, the worker is shown on the operation screen, the earlier
 * selection and slot list are reset, and details for the worker's id start loading. The dialog is
 * dismissed afterwards.
 */
package app.listing;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;
import com.mideto.android.presentation.screens.operation.OperationFragment;

import app.binding.DetailBaseBinding;
import app.dialogs.WorkerDialog;
import app.dialogs.WorkerDialogHolder;
import app.operation.OperationFragmentHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WorkerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView titleView;

    public OptionListAdapter callbacks;


    @Override
    public void onClick(final View v) {
        if (callbacks != null) {
            ArrayList items = (ArrayList) callbacks.items;
            IdNamePair item;
            if (items != null) {
                item = (IdNamePair) items.get(getAdapterPosition());
            } else {
                item = null;
            }
            // Throws NullPointerException when the adapter has no items list, before the dialog is
            // reached.
            Intrinsics.checkNotNull(item);

            WorkerDialogHolder workerListHolder = (WorkerDialogHolder) callbacks.owner;
            if (workerListHolder != null) {
                Log.d("Clicker  ", "workerAdapter.selector  ");

                WorkerDialog dialog = workerListHolder.dialog;

                if (dialog.listener == null) {
                    Log.d("onResume  ", "onResume IS NULL");
                } else {
                    Log.d("onResume  ", "onResume IS  not NULL");
                }

                OperationFragmentHolder listener = dialog.listener;

                if (listener != null) {

                    OperationFragment fragment = listener.fragment;

                    int defaultIndex = OperationFragment.defaultIndex;

                    Number workerId = item.id;
                    String workerName = item.name;
                    // A pair with neither id nor name means no worker, and only the not-selected
                    // text is shown. An id without a name sets empty text and still loads details,
                    // while a name without an id resets state but loads nothing.
                    if (workerId == null && workerName == null) {
                        ViewDataBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        DetailBaseBinding detailBinding = (DetailBaseBinding) binding;
                        String text = fragment.getString(R.string.worker_not_selected);
                        detailBinding.statusValue.setText(text);
                    } else {
                        ViewDataBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((DetailBaseBinding) binding).statusValue.setText(workerName);
                        // A different worker invalidates the previous selection
                        fragment.getViewModel().pendingServiceId = null;
                        fragment.getViewModel().pendingOperationId = null;
                        fragment.getViewModel().pendingOperationName = null;
                        RecyclerView.Adapter slotsAdapter = fragment.adapter;
                        if (slotsAdapter != null) {
                            // The shared list is emptied before notifyDataSetChanged so the slot
                            // list redraws empty; this is skipped when the fragment has no adapter
                            // yet.
                            fragment.items.clear();
                            slotsAdapter.notifyDataSetChanged();
                        }
                        if (workerId != null) {
                            // Any Number is cut to an int, so a Long 42 or a Double 42.0 both give
                            // userServiceId "42"; the id is set before loadDetails is called.
                            int intValue = workerId.intValue();
                            fragment.getViewModel().userServiceId = String.valueOf(intValue);
                            fragment.getViewModel().loadDetails();
                        }
                    }
                }
                // The dialog is dismissed even when no listener is set.
                dialog.dismiss();
            }
        }
    }

    public WorkerViewHolder(View view) {
        super(view);
    }
}
