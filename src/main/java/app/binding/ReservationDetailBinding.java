/*
 * Binds a reservation detail screen to two view models: a details model whose seven LiveData
 * fields drive visibility, enabled state and text, and a screen model that receives click actions.
 * Each LiveData change or variable assignment sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose masks they
 * hit, and writes them to the views. Clicks reach _internalCallbackOnClick with the number of the
 * listener that fired, and each case reads the current view model at click time. The constructor
 * ends with invalidateAll so the first pass runs every block, including the one that installs the
 * listeners.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.BindingAdapters;
import app.booking.CallbackAdapter;
import app.reservation.ReservationIdRequest;
import ui.callback.ClickHandler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import app.rx.RxUtils;
import app.state2.LoadState;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.w_2;
import com.mideto.android.model.Reservation;

import mehdi.sakout.fancybuttons.FancyButton;

import ui.base.ActionDispatcher;
import ui.base.BaseViewModel;
import reservation.detail.CancelReservation;
import reservation.detail.ChangeReservation;
import reservation.detail.EffectWrapper;
import reservation.detail.OpenMaps;
import reservation.detail.OpenNextOperations;
import reservation.detail.PaymentCallback;
import reservation.detail.PaymentStatus;
import reservation.detail.ReservationDetailsViewModel;
import reservation.detail.ReservationViewModel;
import reservation.detail.ShowPersonInCare;

/**
 * Implements ClickHandler so the listeners can route clicks back here by number, which keeps every
 * click action in one switch.
 */
public final class ReservationDetailBinding extends ScreenBaseBinding implements ClickHandler {

    /**
     * Maps the resource ids of the screen's views to slots 28 to 39 of the 40-slot array built by
     * the public constructor. The private constructor reads several of these slots, for example
     * slot 39 (bottom_separator), which is passed second to the superclass.
     */
    public static final SparseIntArray sViewIndexMap;
    /**
     * These two views are held here rather than in the superclass. scrollView follows the content
     * state, and progressBar shows only while the payment status is Loading.
     */
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;

    /**
     * These listeners are installed only during a full rebind. mCallback1 goes to the toolbar
     * navigation through BindingAdapters, and the other seven go to buttons.
     */
    public final w_2 mCallback1;
    public final w_2 mCallback2;
    public final w_2 mCallback3;
    public final w_2 mCallback4;
    public final w_2 mCallback5;
    public final w_2 mCallback6;
    public final w_2 mCallback7;
    public final w_2 mCallback8;
    // bits 0-6: observed LiveData fields, 7-8: bound variables, 9: full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(com.mideto.android.R.id.category_image2, 28);
        sViewIndexMap.put(com.mideto.android.R.id.main_card, 29);
        sViewIndexMap.put(com.mideto.android.R.id.reservation_minutes, 30);
        sViewIndexMap.put(com.mideto.android.R.id.reservation_shorcut_min, 31);
        sViewIndexMap.put(com.mideto.android.R.id.reservation_user_service_name, 32);
        sViewIndexMap.put(com.mideto.android.R.id.reservation_child_name, 33);
        sViewIndexMap.put(com.mideto.android.R.id.cancel_reservation_is_disabled, 34);
        sViewIndexMap.put(com.mideto.android.R.id.navigation_map, 35);
        sViewIndexMap.put(com.mideto.android.R.id.payment_icon, 36);
        sViewIndexMap.put(com.mideto.android.R.id.text, 37);
        sViewIndexMap.put(com.mideto.android.R.id.paid_title, 38);
        sViewIndexMap.put(com.mideto.android.R.id.bottom_separator, 39);
    }

    /**
     * Passes the root, the slot count 40 and sViewIndexMap to a0, then hands the resulting array
     * to the private constructor.
     */
    public ReservationDetailBinding(View _View) {
        this(_View, a0(_View, 40, null, sViewIndexMap));
    }

    /**
     * Each slot is cast to a fixed view type. Slot 0 is the root layout, 1 the toolbar, 2 the
     * scroll view and 15 the progress bar, and the remaining slots go to the superclass in its
     * parameter order. Reordering either side puts a view into the wrong field or throws
     * ClassCastException.
     */
    private ReservationDetailBinding(View _View, Object[] projectedObjects) {
        super(null, _View, (ConstraintLayout) projectedObjects[21], (View) projectedObjects[39],
                (FancyButton) projectedObjects[25], (FancyButton) projectedObjects[24],
                (FancyButton) projectedObjects[13], (FancyButton) projectedObjects[4],
                (FancyButton) projectedObjects[18], (FancyButton) projectedObjects[22],
                (TextView) projectedObjects[23], (TextView) projectedObjects[34],
                (ConstraintLayout) projectedObjects[27], (ConstraintLayout) projectedObjects[26],
                (ConstraintLayout) projectedObjects[19], (TextView) projectedObjects[20],
                (TextView) projectedObjects[38], (MaterialCardView) projectedObjects[14],
                (ConstraintLayout) projectedObjects[16], (TextView) projectedObjects[17],
                (TextView) projectedObjects[33], (TextView) projectedObjects[7], (TextView) projectedObjects[8],
                (TextView) projectedObjects[30], (TextView) projectedObjects[5],
                (FancyButton) projectedObjects[10], (FancyButton) projectedObjects[9],
                (FancyButton) projectedObjects[11], (TextView) projectedObjects[3],
                (TextView) projectedObjects[31], (TextView) projectedObjects[6], (TextView) projectedObjects[32],
                (TextView) projectedObjects[12], (TextView) projectedObjects[37],
                (MaterialToolbar) projectedObjects[1]);
        // Clears the tag of every bound view, including the root layout in slot 0.
        this.contentLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.changeButton.setTag(null);
        this.mapsButton.setTag(null);
        this.nextOperationsButton.setTag(null);
        this.payButton.setTag(null);
        this.videoCallButton.setTag(null);
        this.videoCallUnavailableText.setTag(null);
        this.errorLayout.setTag(null);
        this.loadingLayout.setTag(null);
        ((ConstraintLayout) projectedObjects[0]).setTag(null);
        this.progressBar = (ProgressBar) projectedObjects[15];
        this.progressBar.setTag(null);
        this.scrollView = (NestedScrollView) projectedObjects[2];
        this.scrollView.setTag(null);
        this.paidLayout.setTag(null);
        this.operationPriceText.setTag(null);
        this.payingCard.setTag(null);
        this.unpaidLayout.setTag(null);
        this.priceText.setTag(null);
        this.datetimeText.setTag(null);
        this.minutesText.setTag(null);
        this.operationText.setTag(null);
        this.operationMinutesButton.setTag(null);
        this.operationPriceButton.setTag(null);
        this.childrenButton.setTag(null);
        this.serviceText.setTag(null);
        this.reservationIdText.setTag(null);
        this.serviceAddressText.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the outer view under R.id.dataBinding, so code holding only the
        // view can look the binding up.
        _View.setTag(com.mideto.android.R.id.dataBinding, this);
        // Each callback number must equal the _internalCallbackOnClick case for the view it is set on in
        // executeBindings. For example, mCallback5 goes on payButton and case 5 starts a payment.
        // Renumbering one side without the other sends a click to the wrong action.
        this.mCallback3 = new w_2(this, 3, 1);
        this.mCallback1 = new w_2(this, 1, 1);
        this.mCallback5 = new w_2(this, 5, 1);
        this.mCallback4 = new w_2(this, 4, 1);
        this.mCallback8 = new w_2(this, 8, 1);
        this.mCallback6 = new w_2(this, 6, 1);
        this.mCallback2 = new w_2(this, 2, 1);
        this.mCallback7 = new w_2(this, 7, 1);
        // Sets the full-rebind bit 0x200. Every mask in executeBindings contains this bit, so the
        // first pass evaluates every block and installs every listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        // The flags are read and cleared in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every block in this pass uses the same details model even if setVariable
        // replaces it mid-pass.
        ReservationDetailsViewModel _reservationDetailsViewModel = detailsViewModel;
        // These defaults are written to views only under the same mask that would have computed
        // them. A skipped block's defaults therefore never reach a view.
        int _loadStateErrorVisibility = 0;
        int _loadStateContentVisibility = 0;
        int _loadStateLoadingVisibility = 0;
        int _paymentLoadingVisibility = 0;
        int _paidVisibility = 0;
        int _unpaidVisibility = 0;
        boolean _changeAllowed = false;
        int _jitsiActiveVisibility = 0;
        int _jitsiInactiveVisibility = 0;
        String _operation = null;
        String _datetime = null;
        String _price = null;
        String _serviceAddress = null;
        String _operationPrice = null;
        String _service = null;
        String _operationMinutesText = null;
        String _reservationIdText = null;
        String _operationMinutesString = null;
        boolean _canCancel = false;
        int _isPayingVisibility = 0;

        // 0x2ff covers bits 0 to 7 plus bit 9: any LiveData change, a new details model, or a full
        // rebind. A viewModel change alone sets only 0x100, so it skips all of this work.
        if ((_dirtyFlags & 0x2ffL) != 0L) {
            // 0x281 is full rebind, new details model, or loadState change. For example, if only
            // loadState fired, the flags are 0x1. Then 0x1 & 0x281 is nonzero, while 0x282 through
            // 0x2c0 all give zero, so only the four load-state views are touched.
            if ((_dirtyFlags & 0x281L) != 0L) {
                MutableLiveData _loadStateData = null;
                if (_reservationDetailsViewModel != null) {
                    // read detailsViewModel.loadState
                    _loadStateData = _reservationDetailsViewModel.loadState;
                }
                // Registers loadState under local field id 0. b0 maps that id back to bit 0x1, so
                // later changes reopen only this block.
                updateLiveDataRegistration(0, _loadStateData);

                LoadState _loadState = null;
                if (_loadStateData != null) {
                    _loadState = (LoadState) _loadStateData.getValue();
                }

                boolean _loadStateError = false;
                boolean _loadStateContent = false;
                boolean loadingState = false;
                // With no details model or a null state, all three flags stay false and the error,
                // content and loading layouts are all GONE.
                if (_loadState != null) {
                    _loadStateError = _loadState.isError();
                    _loadStateContent = _loadState.isContent();
                    loadingState = _loadState.isLoading();
                }
                if ((_dirtyFlags & 0x281L) != 0L) {
                    if (_loadStateError) {
                        _dirtyFlags |= 0x20000000L;
                    } else {
                        _dirtyFlags |= 0x10000000L;
                    }
                }
                if ((_dirtyFlags & 0x281L) != 0L) {
                    if (_loadStateContent) {
                        _dirtyFlags |= 0x80000L;
                    } else {
                        _dirtyFlags |= 0x40000L;
                    }
                }
                if ((_dirtyFlags & 0x281L) != 0L) {
                    if (loadingState) {
                        _dirtyFlags |= 0x2000L;
                    } else {
                        _dirtyFlags |= 0x1000L;
                    }
                }

                _loadStateErrorVisibility = (_loadStateError) ? View.VISIBLE : View.GONE;
                _loadStateContentVisibility = (_loadStateContent) ? View.VISIBLE : View.GONE;
                _loadStateLoadingVisibility = (loadingState) ? View.VISIBLE : View.GONE;
            }
            if ((_dirtyFlags & 0x282L) != 0L) {
                MutableLiveData _paymentStatusData = null;
                if (_reservationDetailsViewModel != null) {
                    // read detailsViewModel.paymentStatus
                    _paymentStatusData = _reservationDetailsViewModel.paymentStatus;
                }
                updateLiveDataRegistration(1, _paymentStatusData);

                PaymentStatus _paymentStatus = null;
                if (_paymentStatusData != null) {
                    _paymentStatus = (PaymentStatus) _paymentStatusData.getValue();
                }

                boolean _paymentStatusLoading = false;
                boolean _paymentStatusUnpaid = false;
                if (_paymentStatus != null) {
                    // The comparisons are by identity, so any status other than Loading and Unpaid
                    // counts as paid. A null status also counts as paid: the progress bar is GONE,
                    // paidLayout is VISIBLE and unpaidLayout is GONE.
                    _paymentStatusLoading = _paymentStatus == PaymentStatus.Loading;
                    _paymentStatusUnpaid = _paymentStatus == PaymentStatus.Unpaid;
                }
                if ((_dirtyFlags & 0x282L) != 0L) {
                    if (_paymentStatusLoading) {
                        _dirtyFlags |= 0x2000000L;
                    } else {
                        _dirtyFlags |= 0x1000000L;
                    }
                }
                if ((_dirtyFlags & 0x282L) != 0L) {
                    if (_paymentStatusUnpaid) {
                        _dirtyFlags |= 0x220000L;
                    } else {
                        _dirtyFlags |= 0x110000L;
                    }
                }

                _paymentLoadingVisibility = (_paymentStatusLoading) ? View.VISIBLE : View.GONE;
                // The paid and unpaid visibilities are exact complements, so exactly one of the
                // two layouts shows.
                _paidVisibility = (_paymentStatusUnpaid) ? View.GONE : View.VISIBLE;
                _unpaidVisibility = (_paymentStatusUnpaid) ? View.VISIBLE : View.GONE;
            }
            if ((_dirtyFlags & 0x284L) != 0L) {
                MutableLiveData _changeAllowedData = null;
                if (_reservationDetailsViewModel != null) {
                    // read detailsViewModel.changeAllowed
                    _changeAllowedData = _reservationDetailsViewModel.changeAllowed;
                }
                // Slot 2 maps to bit 0x4 in b0.
                updateLiveDataRegistration(2, _changeAllowedData);

                // safeUnbox turns a null Boolean into false. The change button stays disabled
                // until changeAllowed holds true.
                _changeAllowed = ViewDataBinding.safeUnbox(
                        _changeAllowedData != null ? (Boolean) _changeAllowedData.getValue() : null);
                if ((_dirtyFlags & 0x284L) != 0L) {
                    if (_changeAllowed) {
                        _dirtyFlags |= 0x80000000L;
                    } else {
                        _dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((_dirtyFlags & 0x288L) != 0L) {
                MutableLiveData _isJitsiActiveData = null;
                if (_reservationDetailsViewModel != null) {
                    // read detailsViewModel.isJitsiActive
                    _isJitsiActiveData = _reservationDetailsViewModel.isJitsiActive;
                }
                // Slot 3 maps to bit 0x8 in b0, even though the handler it reaches is
                // onFieldChange$6.
                updateLiveDataRegistration(3, _isJitsiActiveData);

                boolean _isJitsiActive = ViewDataBinding.safeUnbox(
                        _isJitsiActiveData != null ? (Boolean) _isJitsiActiveData.getValue() : null);
                if ((_dirtyFlags & 0x288L) != 0L) {
                    if (_isJitsiActive) {
                        _dirtyFlags |= 0x8008000L;
                    } else {
                        _dirtyFlags |= 0x4004000L;
                    }
                }

                // With a false or missing value, videoCallButton is GONE and
                // videoCallUnavailableText is VISIBLE. The two views are always opposite.
                _jitsiActiveVisibility = (_isJitsiActive) ? View.VISIBLE : View.GONE;
                _jitsiInactiveVisibility = (_isJitsiActive) ? View.GONE : View.VISIBLE;
            }
            if ((_dirtyFlags & 0x290L) != 0L) {
                MutableLiveData _reservationData = null;
                if (_reservationDetailsViewModel != null) {
                    // read detailsViewModel.reservation
                    _reservationData = _reservationDetailsViewModel.reservation;
                }
                // Slot 4 maps to bit 0x10 in b0.
                updateLiveDataRegistration(4, _reservationData);

                Reservation _reservation = null;
                if (_reservationData != null) {
                    _reservation = (Reservation) _reservationData.getValue();
                }

                Integer _operationMinutes = null;
                int _reservationId = 0;
                // With no reservation, every string stays null and the id stays 0.
                if (_reservation != null) {
                    _operation = _reservation.getOperation();
                    _datetime = _reservation.getDatetime();
                    _price = _reservation.getPrice();
                    _serviceAddress = _reservation.getServiceAddress();
                    _operationMinutes = _reservation.getOperationMinutes();
                    _operationPrice = _reservation.getOperationPrice();
                    _service = _reservation.getService();
                    _reservationId = _reservation.getId();
                }

                // minutesText shows "0" when the minutes are missing, and for example "45" for 45.
                // The formatted button text below receives the Integer as read, not this fallback.
                int _operationMinutesOrZero = _operationMinutes == null ? 0 : _operationMinutes;
                _operationMinutesText = operationMinutesButton.getResources()
                        .getString(com.mideto.android.R.string.reservation_operation_minutes, _operationMinutes);
                // The id is formatted through the reservation_id string. It is 0 when no
                // reservation is loaded.
                _reservationIdText = reservationIdText.getResources()
                        .getString(com.mideto.android.R.string.reservation_id, Integer.valueOf(_reservationId));
                _operationMinutesString = String.valueOf(_operationMinutesOrZero);
            }
            if ((_dirtyFlags & 0x2a0L) != 0L) {
                MutableLiveData _canCancelData = null;
                if (_reservationDetailsViewModel != null) {
                    // read detailsViewModel.canCancel
                    _canCancelData = _reservationDetailsViewModel.canCancel;
                }
                updateLiveDataRegistration(5, _canCancelData);

                // A missing canCancel value unboxes to false, so the cancel button starts
                // disabled.
                _canCancel = ViewDataBinding.safeUnbox(
                        _canCancelData != null ? (Boolean) _canCancelData.getValue() : null);
                if ((_dirtyFlags & 0x2a0L) != 0L) {
                    if (_canCancel) {
                        _dirtyFlags |= 0x800L;
                    } else {
                        _dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((_dirtyFlags & 0x2c0L) != 0L) {
                MutableLiveData _isPayingData = null;
                if (_reservationDetailsViewModel != null) {
                    // read detailsViewModel.isPaying
                    _isPayingData = _reservationDetailsViewModel.isPaying;
                }
                updateLiveDataRegistration(6, _isPayingData);

                // payingCard shows only while isPaying holds true. Null or false hides it.
                boolean _isPaying = ViewDataBinding.safeUnbox(
                        _isPayingData != null ? (Boolean) _isPayingData.getValue() : null);
                if ((_dirtyFlags & 0x2c0L) != 0L) {
                    if (_isPaying) {
                        _dirtyFlags |= 0x800000L;
                    } else {
                        _dirtyFlags |= 0x400000L;
                    }
                }

                _isPayingVisibility = (_isPaying) ? View.VISIBLE : View.GONE;
            }
        }

        // Each view update is guarded by the same mask as the block that computed its values, so a
        // pass touches only the views whose inputs changed.
        if ((_dirtyFlags & 0x281L) != 0L) {
            this.contentLayout.setVisibility(_loadStateContentVisibility);
            this.errorLayout.setVisibility(_loadStateErrorVisibility);
            this.loadingLayout.setVisibility(_loadStateLoadingVisibility);
            // scrollView shares the content visibility with contentLayout, so both show only in
            // the content state.
            this.scrollView.setVisibility(_loadStateContentVisibility);
        }
        if ((_dirtyFlags & 0x2a0L) != 0L) {
            this.cancelButton.setEnabled(_canCancel);
        }
        // Listeners are set only on a full rebind. They never change afterwards, because each
        // click reads the current view model itself.
        if ((_dirtyFlags & 0x200L) != 0L) {
            this.cancelButton.setOnClickListener(mCallback8);
            this.changeButton.setOnClickListener(mCallback7);
            this.mapsButton.setOnClickListener(mCallback4);
            this.nextOperationsButton.setOnClickListener(mCallback2);
            this.payButton.setOnClickListener(mCallback5);
            this.videoCallButton.setOnClickListener(mCallback6);
            this.childrenButton.setOnClickListener(mCallback3);
            BindingAdapters.setNavigationClick(this.toolbar, mCallback1);
        }
        if ((_dirtyFlags & 0x284L) != 0L) {
            this.changeButton.setEnabled(_changeAllowed);
        }
        if ((_dirtyFlags & 0x288L) != 0L) {
            this.videoCallButton.setVisibility(_jitsiActiveVisibility);
            this.videoCallUnavailableText.setVisibility(_jitsiInactiveVisibility);
        }
        // The progress bar here tracks the payment status, not the load state. The load state
        // drives loadingLayout instead.
        if ((_dirtyFlags & 0x282L) != 0L) {
            this.progressBar.setVisibility(_paymentLoadingVisibility);
            this.paidLayout.setVisibility(_paidVisibility);
            this.unpaidLayout.setVisibility(_unpaidVisibility);
        }
        if ((_dirtyFlags & 0x290L) != 0L) {
            TextViewBindingAdapter.setText(this.operationPriceText, _operationPrice);
            TextViewBindingAdapter.setText(this.priceText, _price);
            TextViewBindingAdapter.setText(this.datetimeText, _datetime);
            TextViewBindingAdapter.setText(this.minutesText, _operationMinutesString);
            TextViewBindingAdapter.setText(this.operationText, _operation);
            // operationMinutesButton is a FancyButton, so its text is set directly rather than
            // through TextViewBindingAdapter.
            this.operationMinutesButton.setText(_operationMinutesText);
            FancyButton button = this.operationPriceButton;
            // Only a non-null price replaces the button text. If the reservation becomes null,
            // operationPriceText is cleared but this button keeps its last price.
            if (_operationPrice != null) {
                button.setText(_operationPrice);
            }
            TextViewBindingAdapter.setText(this.serviceText, _service);
            TextViewBindingAdapter.setText(this.reservationIdText, _reservationIdText);
            TextViewBindingAdapter.setText(this.serviceAddressText, _serviceAddress);
        }
        if ((_dirtyFlags & 0x2c0L) != 0L) {
            this.payingCard.setVisibility(_isPayingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including 0x100 from a viewModel change that
        // executeBindings turns into no view change.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 is part of every mask, so no other bit is needed for
            // a full pass.
            this.mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch (sourceId) {
            case 8: {
                // Uses viewModel only as an ActionDispatcher and dispatches a cancel effect. It
                // needs no reservation.
                ActionDispatcher _actionDispatcher = viewModel;
                if (_actionDispatcher != null) {
                    _actionDispatcher.dispatch(new EffectWrapper(CancelReservation.INSTANCE));
                }
                break;
            }
            case 2: {
                // Reads the reservation through viewModel.reservationDetails, not
                // detailsViewModel. It dispatches even when no reservation is loaded, in which
                // case the effect carries null.
                ReservationViewModel _reservationViewModel = viewModel;

                if (_reservationViewModel != null) {
                    OpenNextOperations effect = new OpenNextOperations(
                            (Reservation) _reservationViewModel.reservationDetails.reservation.getValue());
                    _reservationViewModel.dispatch(new EffectWrapper(effect));
                }
                break;
            }
            case 5: {
                // Starts a payment only when a reservation is loaded. The id becomes a decimal
                // string, for example 123 becomes "123", wrapped in a ReservationIdRequest.
                ReservationViewModel _reservationViewModel = viewModel;

                if (_reservationViewModel != null) {
                    Reservation _reservationRes0 =
                            (Reservation) _reservationViewModel.reservationDetails.reservation.getValue();

                    if (_reservationRes0 != null) {
                        String _reservationIdString = Integer.valueOf(_reservationRes0.getId()).toString();
                        if (_reservationIdString == null) {
                            break;
                        }
                        ReservationIdRequest body = new ReservationIdRequest(_reservationIdString);
                        // The Single from changeRepository is wrapped so the callback tagged 0 is
                        // adapted through CallbackAdapter with tag 7 on subscription. The
                        // callbacks tagged 1 and 2 go to RxUtils.subscribe, and all three share
                        // the same view model.
                        Single observable = _reservationViewModel.changeRepository.execute(body);
                        PaymentCallback onStart = new PaymentCallback(_reservationViewModel, 0);
                        Disposable observer = RxUtils.subscribe(
                                observable.doOnSubscribe(new CallbackAdapter(7, onStart)),
                                new PaymentCallback(_reservationViewModel, 1),
                                new PaymentCallback(_reservationViewModel, 2));
                        // Keeps the Disposable in the view model's disposables, so it can be
                        // disposed along with the rest.
                        _reservationViewModel.disposables.add(observer);
                    }
                }
                break;
            }
            case 3: {
                // Unlike cases 2 and 7, this skips the dispatch when no reservation is loaded. It
                // passes the reservation's children to ShowPersonInCare.
                ReservationViewModel _reservationViewModel = viewModel;

                if (_reservationViewModel != null) {
                    Reservation _reservationRes0 =
                            (Reservation) _reservationViewModel.reservationDetails.reservation.getValue();

                    if (_reservationRes0 != null) {
                        ShowPersonInCare effect = new ShowPersonInCare(_reservationRes0.getChildren());
                        _reservationViewModel.dispatch(new EffectWrapper(effect));
                    }
                }
                break;
            }
            case 7: {
                // Like case 2, this dispatches even with no reservation loaded, so
                // ChangeReservation may carry null.
                ReservationViewModel _reservationViewModel = viewModel;

                if (_reservationViewModel != null) {
                    ChangeReservation effect = new ChangeReservation(
                            (Reservation) _reservationViewModel.reservationDetails.reservation.getValue());
                    _reservationViewModel.dispatch(new EffectWrapper(effect));
                }
                break;
            }
            case 6: {
                // Calls the view model directly rather than dispatching an effect.
                ReservationViewModel _reservationViewModel = viewModel;

                if (_reservationViewModel != null) {
                    _reservationViewModel.openVideoCall();
                }
                break;
            }
            case 4: {
                // This is the only case that needs both models. It reads the address from
                // detailsViewModel.reservation and dispatches through viewModel, and it skips the
                // dispatch if either model or the reservation is missing.
                ReservationDetailsViewModel _reservationDetailsViewModel = detailsViewModel;
                ActionDispatcher _actionDispatcher = viewModel;

                if (_actionDispatcher != null && _reservationDetailsViewModel != null) {
                    // read detailsViewModel.reservation
                    MutableLiveData _reservationDetailsReservation = _reservationDetailsViewModel.reservation;

                    if (_reservationDetailsReservation != null) {
                        Reservation _reservationRes0 = (Reservation) _reservationDetailsReservation.getValue();

                        if (_reservationRes0 != null) {
                            String _serviceAddress = _reservationRes0.getServiceAddress();
                            _actionDispatcher.dispatch(new EffectWrapper(new OpenMaps(_serviceAddress)));
                        }
                    }
                }
                break;
            }
            case 1: {
                // Toolbar navigation. viewModel is used here only as a BaseViewModel, and
                // sendDefaultEvent is called on it.
                BaseViewModel _baseViewModel = viewModel;

                if (_baseViewModel != null) {
                    _baseViewModel.sendDefaultEvent();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean b0(int localFieldId, int sourceId, Object observable) {
        switch (localFieldId) {
            case 1: {
                return onFieldChange$0((MutableLiveData) observable, sourceId);
            }
            case 0: {
                return onFieldChange$1((MutableLiveData) observable, sourceId);
            }
            case 2: {
                return onFieldChange$2((MutableLiveData) observable, sourceId);
            }
            case 4: {
                return onFieldChange$3((MutableLiveData) observable, sourceId);
            }
            case 5: {
                return onFieldChange$4((MutableLiveData) observable, sourceId);
            }
            case 6: {
                return onFieldChange$5((MutableLiveData) observable, sourceId);
            }
            case 3: {
                return onFieldChange$6((MutableLiveData) observable, sourceId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Counts a change only when sourceId is 0. It sets 0x2, which reopens the payment-status block
     * and its three views.
     */
    private boolean onFieldChange$0(MutableLiveData observable, int sourceId) {
        if (sourceId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Sets 0x1, which reopens only the load-state block and the four views it controls.
     */
    private boolean onFieldChange$1(MutableLiveData observable, int sourceId) {
        if (sourceId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Sets 0x4, which reopens the changeAllowed block and the change button's enabled state.
     */
    private boolean onFieldChange$2(MutableLiveData observable, int sourceId) {
        if (sourceId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Sets 0x10, which reopens the reservation block and all the text views.
     */
    private boolean onFieldChange$3(MutableLiveData observable, int sourceId) {
        if (sourceId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Sets 0x20, which reopens the canCancel block and the cancel button's enabled state.
     */
    private boolean onFieldChange$4(MutableLiveData observable, int sourceId) {
        if (sourceId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Sets 0x40, which reopens the isPaying block and payingCard's visibility.
     */
    private boolean onFieldChange$5(MutableLiveData observable, int sourceId) {
        if (sourceId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Sets 0x8, which reopens the isJitsiActive block and the two video-call views.
     */
    private boolean onFieldChange$6(MutableLiveData observable, int sourceId) {
        if (sourceId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (4 == variableId) {
            this.detailsViewModel = (ReservationDetailsViewModel) variableValue;
            synchronized (this) {
                // Bit 0x80 is in every LiveData mask, so a new details model re-registers all
                // seven LiveData under their slots and recomputes every view except the listeners.
                this.mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            if (3 != variableId) {
                return false;
            }
            this.viewModel = (ReservationViewModel) variableValue;
            synchronized (this) {
                // 0x100 matches no mask in executeBindings, so this pass changes no view. Clicks
                // pick up the new viewModel because _internalCallbackOnClick reads it each time.
                this.mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        return true;
    }
}
