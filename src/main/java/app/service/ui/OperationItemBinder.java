/*
 * Links a list row's click to one of two operation actions, chosen by kind. Kind 0 starts a
 * reservation for the row's operation, and other kinds toggle its favorite flag. getClickView
 * tells the click hook which child of an OperationViewHolder takes the click: the reservation
 * button for kind 0, the heart view otherwise. onClick forwards to onOperationClick with the item
 * cast to OperationItem. Favorite changes go out through the view model's repositories as Rx
 * subscriptions kept in its disposables, while the row is flipped locally at once.
 */
package app.service.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickHook;

import collections.ListItem;
import app.collections.ItemAdapter;

import app.listing.OperationItem;
import app.listing.OperationViewHolder;

import app.review.FavoriteCallbacks;
import app.review.FavoriteListeners;
import app.review.ReviewListViewModel;

import com.mideto.android.model.Operation;

import io.reactivex.disposables.Disposable;

import favorites.AddFavoriteParams;
import favorites.RemoveFavoriteParams;

import app.rx.RxUtils;

import checks.ArgumentValidator;

public final class OperationItemBinder extends ClickHook {
    /**
     * 0 means reservation, any other value means favorite toggle. It must agree with the view that
     * getClickView returns for the same kind.
     */
    public final int kind;

    public final OperationServiceFragment host;

    @Override
    public final void onClick(View view, int position, ItemAdapter adapter, ListItem item) {
        // Both cases call the same method, which branches on kind itself. An item that is not an
        // OperationItem throws ClassCastException here.
        switch (this.kind) {
            case 0:
                onOperationClick(view, position, adapter, (OperationItem) item);
                return;
            default:
                onOperationClick(view, position, adapter, (OperationItem) item);
                return;
        }
    }

    public final void onOperationClick(View view, int position, ItemAdapter adapter, OperationItem operationItem) {
        int kind = this.kind;
        OperationServiceFragment host = this.host;
        switch (kind) {
            case 0:
                ArgumentValidator.checkNotNullParameter(view, "v");
                OperationServiceFragment.startReservation(host, operationItem.key, operationItem.operation);
                return;
            default: {
                ArgumentValidator.checkNotNullParameter(view, "v");
                String key = operationItem.key;
                ArgumentValidator.checkNotNull(key);
                Operation operation = operationItem.operation;
                // The current flag chooses the request. A favorite is removed through
                // userRepository, and a non-favorite is added through placeRepository.
                if (operation.isFavorite()) {
                    ReviewListViewModel viewModel = host.getViewModel();
                    String idOperation = String.valueOf(operation.getId());
                    // Dereferences the view model, so a null one fails here before any request is
                    // built.
                    viewModel.getClass();
                    ArgumentValidator.checkNotNullParameter(idOperation, "idOperation");
                    RemoveFavoriteParams params = new RemoveFavoriteParams(key, idOperation);
                    Disposable subscription = RxUtils.subscribe(viewModel.userRepository.execute(params), FavoriteCallbacks.ON_REMOVE, FavoriteListeners.ON_REMOVE);
                    // The subscription is stored in the view model's disposables alongside its
                    // other subscriptions rather than left unreferenced.
                    viewModel.disposables.add(subscription);
                } else {
                    ReviewListViewModel viewModel = host.getViewModel();
                    String idOperation = String.valueOf(operation.getId());
                    viewModel.getClass();
                    ArgumentValidator.checkNotNullParameter(idOperation, "idOperation");
                    AddFavoriteParams params = new AddFavoriteParams(key, idOperation);
                    Disposable subscription = RxUtils.subscribe(viewModel.placeRepository.execute(params), FavoriteCallbacks.ON_ADD, FavoriteListeners.ON_ADD);
                    viewModel.disposables.add(subscription);
                }
                // The flag flips right away without waiting for the request. For example, a
                // favorite shows as non-favorite while its remove call is still pending.
                operation.setFavorite(!operation.isFavorite());
                // Redraws only this row so the heart matches the new flag.
                adapter.notifyItemChanged(position);
                return;
            }
        }
    }

    @Override
    public final View getClickView(RecyclerView.ViewHolder viewHolder) {
        // Any holder that is not an OperationViewHolder gets null, so such rows have no click
        // view.
        if (this.kind != 0) {
            if (viewHolder instanceof OperationViewHolder) {
                return ((OperationViewHolder) viewHolder).heartView;
            }
            return null;
        } else if (viewHolder instanceof OperationViewHolder) {
            return ((OperationViewHolder) viewHolder).reservationButton;
        } else {
            return null;
        }
    }

    public OperationItemBinder(OperationServiceFragment fragment, int kind) {
        this.kind = kind;
        this.host = fragment;
    }
}
