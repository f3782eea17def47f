/*
 * A click handler for a button in an OperationTimeAdapter list of date entries, used in
 * OperationFragment to pick a service, an operation or a name. A click first reports the item's
 * date to the adapter's listener. That listener is an IndexedOperationListener whose action
 * decides what the fragment's view model does with the date. The click then moves the adapter's
 * single active highlight from selectedPosition to the clicked position, and deactivates the
 * active child entries of the clicked item.
 */
package app.listing;

import android.content.Context;
import android.view.View;

import com.mideto.android.R;
import com.mideto.android.presentation.screens.operation.OperationFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.operation.DateTimeOperation;
import app.operation.IndexedOperationListener;
import app.operation.OperationViewModel;
import checks.ArgumentValidator;

public final class OperationFilterClickListener implements View.OnClickListener {
    public final Context context;

    public final OperationTimeAdapter owner;
    public final int position;
    public final DateTimeOperation item;
    public final ButtonViewHolder holder;

    /**
     * The position and item are captured at bind time, and the item may be null.
     */
    public OperationFilterClickListener(OperationTimeAdapter owner, int position, DateTimeOperation item, ButtonViewHolder holder, Context context) {
        this.owner = owner;
        this.position = position;
        this.item = item;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        OperationTimeAdapter operationTimeAdapter = owner;
        int adapterPosition = position;
        DateTimeOperation selectedItem = item;
        ButtonViewHolder buttonViewHolder = holder;
        Context context = this.context;
        ArgumentValidator.checkNotNullParameter(operationTimeAdapter, "this$0");
        ArgumentValidator.checkNotNullParameter(buttonViewHolder, "$holder");
        OperationTimeListener operationListener = operationTimeAdapter.listener;
        if (operationListener != null) {
            // The fallback value passed on when the item or its date is null, so the value sent to
            // the fragment is never null.
            String str = "Neni";
            if (selectedItem != null) {
                String str2 = selectedItem.date;
                if (str2 != null) {
                    str = str2;
                }
            }
            IndexedOperationListener operationClick = (IndexedOperationListener) operationListener;

            // Action 0 picks a service: both the month list and the day list are emptied before
            // data for the new service is loaded by year.
            switch (operationClick.action) {
                case 0: {
                    OperationFragment fragment = operationClick.fragment;
                    OperationTimeAdapter operationTimeAdapter2 = fragment.operatioMonthdapter;
                    if (operationTimeAdapter2 == null) {
                        // A fragment whose month adapter was never set raises an uninitialized
                        // property error here, before any list is cleared.
                        ArgumentValidator.throwUninitializedProperty("operatioMonthdapter");
                        throw null;
                    }
                    operationTimeAdapter2.setItems(null);
                    OperationTimeAdapter operationTimeAdapter3 = fragment.operationDaysAdapter;
                    if (operationTimeAdapter3 == null) {
                        ArgumentValidator.throwUninitializedProperty("operationDaysAdapter");
                        throw null;
                    }
                    operationTimeAdapter3.setItems(null);
                    OperationViewModel viewModel = fragment.getViewModel();
                    // Because of the fallback above, the stored id is non-null.
                    viewModel.pendingServiceId = str;
                    String str3 = fragment.getViewModel().pendingServiceId;
                    if (str3 != null) {
                        fragment.getViewModel().loadByYear(str3);
                    }
                    // Each action ends by clearing the fragment's item list.
                    fragment.items.clear();
                };
                break;
                // Action 1 picks an operation: the day list is cleared, and a reservation is
                // submitted with the stored service id and this operation id.
                case 1: {
                    OperationFragment fragment2 = operationClick.fragment;
                    OperationTimeAdapter daysAdapter = fragment2.operationDaysAdapter;
                    if (daysAdapter == null) {
                        ArgumentValidator.throwUninitializedProperty("operationDaysAdapter");
                        throw null;
                    }
                    daysAdapter.setItems(null);
                    OperationViewModel viewModel2 = fragment2.getViewModel();
                    viewModel2.pendingOperationId = str;
                    String str4 = fragment2.getViewModel().pendingOperationId;
                    if (str4 != null) {
                        OperationViewModel viewModel3 = fragment2.getViewModel();
                        String str5 = fragment2.getViewModel().pendingServiceId;
                        // Requires the service id stored by an earlier action 0 click, so a
                        // service must be chosen before an operation.
                        ArgumentValidator.checkNotNull(str5);
                        String str6 = fragment2.getViewModel().pendingOperationId;
                        ArgumentValidator.checkNotNull(str6);
                        viewModel3.submitReservation(str5, str6);
                    }
                    fragment2.items.clear();
                };
                break;
                // Any other action stores the value as the operation name and then lets the
                // fragment check the waiting room.
                default: {
                    OperationFragment fragment3 = operationClick.fragment;
                    fragment3.getViewModel().pendingOperationName = str;
                    fragment3.items.clear();
                    fragment3.checkWaitingRoom();
                };
                break;
            }
        }
        // The highlight update from here on runs whether or not a listener is set.
        int color = context.getResources().getColor(R.color.white);
        buttonViewHolder.button.setBackgroundColor(color);
        // The previous selection is deactivated and redrawn before selectedPosition moves. For
        // example, with selectedPosition 2, a click on 5 leaves item 2 inactive, item 5 active and
        // selectedPosition at 5. Clicking the item that is already selected leaves it active.
        List<DateTimeOperation> list = operationTimeAdapter.items;
        DateTimeOperation operation = null;
        if (list != null) {
            operation = list.get(operationTimeAdapter.selectedPosition);
        }

        if (operation != null) {
            operation.isActive = false;
        }
        operationTimeAdapter.notifyItemChanged(operationTimeAdapter.selectedPosition);
        List<DateTimeOperation> list2 = operationTimeAdapter.items;
        DateTimeOperation operation2 = null;
        if (list2 != null) {
            operation2 = (DateTimeOperation) list2.get(adapterPosition);
        }
        if (operation2!= null) {
            operation2.isActive = true;
        }

        operationTimeAdapter.selectedPosition = adapterPosition;
        operationTimeAdapter.notifyItemChanged(adapterPosition);
        List<DateTimeOperation> list3 = operationTimeAdapter.items;
        DateTimeOperation operation3 = null;
        if (list3 != null) {
             operation3 = (DateTimeOperation) list3.get(adapterPosition);
        }
        // Reads the clicked item again so that its nested entries can be reset.
        if (operation3!= null) {
            Iterable iterable = operation3.items;
            if (iterable != null) {
            ArrayList arrayList = new ArrayList();
                // Deactivate every active child entry of the selected item.
                for (Object element : iterable) {
                    if (((DateTimeOperation) element).isActive) {
                        arrayList.add(element);
                    }
                }
                Iterable iterable2 = (Iterable) arrayList;
                Collection collection = (Collection) (new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10)));
                Iterator iterator2 = ((List) arrayList).iterator();
                while (iterator2.hasNext()) {
                    DateTimeOperation operationTime = (DateTimeOperation) iterator2.next();
                    operationTime.isActive = false;
                    collection.add(kotlin.Unit.INSTANCE);

                }
            }
        }
    }
}
