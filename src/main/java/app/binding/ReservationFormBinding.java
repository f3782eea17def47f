/*
 * Binds a reservation form screen's views to two models: a CheckoutState in formViewModel and an
 * OperationCreateViewModel in createViewModel. LiveData changes reported to b0 and model swaps
 * made through setVariable set bits in dirtyFlags. U takes and clears those bits under the
 * object's lock, recomputes only the values whose masks match, pushes texts, visibilities, icons
 * and a toast to the views, and hands the form model on to two included form bindings. Clicks on
 * six views come back into _internalCallbackOnClick, which toggles expand flags on the
 * CheckoutState, sends a navigation event, or changes the guest count and asks the operation model
 * for a new rating.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.BindingAdapters;
import ui.base.BaseViewModel;
import ui.callback.ClickHandler;
import com.google.android.material.appbar.MaterialToolbar;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mideto.android.R;
import java.util.Map;
import mehdi.sakout.fancybuttons.FancyButton;
import model.PlaceItem;
import app.operationcreate.OperationCreateViewModel;
import app.operationcreate.CheckoutState;
import checks.ArgumentValidator;

/**
 * Extends DetailBinding, whose constructor receives every bound view, and implements ClickHandler
 * so that the six w_2 callbacks built with this as their first argument can reach
 * _internalCallbackOnClick.
 */
public final class ReservationFormBinding extends DetailBinding implements ClickHandler {

    /**
     * Built with 41, the same slot count the public constructor passes to a0; the static block
     * records the two included layouts on it.
     */
    public static final f.e_2 header = new f.e_2(41);
    /**
     * Maps layout view ids to the array slots 26 to 40 that the private constructor reads. For
     * example, create_summary_title lands in slot 31 and btn_create_reservation in slot 40.
     */
    public static final SparseIntArray viewIds;

    // Bit flags marking which bound expressions have to be re-evaluated.
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to their views in U only when the full-rebind
     * bit 20 is set. Each callback reads the current model fields when clicked, so replacing a
     * model needs no new listener.
     */
    public final com.google.android.material.datepicker.w_2 optionsToggleCallback;
    public final com.google.android.material.datepicker.w_2 increaseCallback;
    public final com.google.android.material.datepicker.w_2 decreaseCallback;
    public final com.google.android.material.datepicker.w_2 primaryFormToggleCallback;
    public final com.google.android.material.datepicker.w_2 detailsToggleCallback;
    public final com.google.android.material.datepicker.w_2 navigationCallback;

    static {
        // The primary and payment layouts take slots 24 and 25, which the private constructor
        // casts to ReservationFormBinding2 and EditFieldBinding.
        String[] primaryLayouts = {"reservation_primary_form"};
        header.X(10, new int[] {24}, new int[] {R.layout.reservation_primary_form}, primaryLayouts);
        String[] paymentLayouts = {"reservation_payment_form"};
        header.X(23, new int[] {25}, new int[] {R.layout.reservation_payment_form}, paymentLayouts);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.category_image2, 26);
        viewIds.put(R.id.scrollview, 27);
        viewIds.put(R.id.bg, 28);
        viewIds.put(R.id.topCard, 29);
        viewIds.put(R.id.wrapper_head_title, 30);
        viewIds.put(R.id.create_summary_title, 31);
        viewIds.put(R.id.wrapper_form, 32);
        viewIds.put(R.id.wrapper_form_title, 33);
        viewIds.put(R.id.required_information_title, 34);
        viewIds.put(R.id.txt_total_price_title, 35);
        viewIds.put(R.id.text_number_places, 36);
        viewIds.put(R.id.card_view, 37);
        viewIds.put(R.id.txt_form_title, 38);
        viewIds.put(R.id.bottom_layout, 39);
        viewIds.put(R.id.btn_create_reservation, 40);
    }

    /**
     * Passes the same 41 and the static header and viewIds to a0, then hands the resulting array
     * to the private constructor.
     */
    public ReservationFormBinding(View view) {
        this(view, a0(view, 41, header, viewIds));
    }

    private ReservationFormBinding(View view, Object[] bindings) {
        // Slot numbers cast here must agree with the static block. Slots 24 and 25 are the two
        // included layouts, 26 to 40 are the viewIds entries, and 0 is the root. If a view moves
        // to another slot, its cast here has to move with it.
        super(null, view, (FancyButton) bindings[40], (FancyButton) bindings[19], (RecyclerView) bindings[18],
                (TextView) bindings[31], (RecyclerView) bindings[22], (ConstraintLayout) bindings[20],
                (IconicsImageView) bindings[16], (ConstraintLayout) bindings[0], (TextView) bindings[15],
                (ConstraintLayout) bindings[23], (TextView) bindings[34], (IconicsImageView) bindings[17],
                (NestedScrollView) bindings[27], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5], (FancyButton) bindings[8], (FancyButton) bindings[7],
                (TextView) bindings[11], (TextView) bindings[36], (MaterialToolbar) bindings[1],
                (TextView) bindings[38], (TextView) bindings[14], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[35], (IconicsImageView) bindings[21],
                (ConstraintLayout) bindings[10], (IconicsImageView) bindings[9], (ConstraintLayout) bindings[3],
                (IconicsImageView) bindings[2], (EditFieldBinding) bindings[25],
                (ReservationFormBinding2) bindings[24]);
        // Clears the plain tag on each bound view. The binding itself is stored further down under
        // the keyed tag R.id.dataBinding, which setTag(null) does not touch.
        saveButton.setTag(null);
        secondList.setTag(null);
        itemsList.setTag(null);
        headerPanel.setTag(null);
        headerIcon.setTag(null);
        footerPanel.setTag(null);
        headerTitle.setTag(null);
        infoPanel.setTag(null);
        infoIcon.setTag(null);
        dateLabel.setTag(null);
        timeLabel.setTag(null);
        valueLabel.setTag(null);
        confirmButton.setTag(null);
        cancelButton.setTag(null);
        minutesLabel.setTag(null);
        toolbar.setTag(null);
        subtitleLabel.setTag(null);
        hoursLabel.setTag(null);
        monthLabel.setTag(null);
        sideIcon.setTag(null);
        bottomPanel.setTag(null);
        bottomIcon.setTag(null);
        topPanel.setTag(null);
        topIcon.setTag(null);
        // Either included binding can be null, so each one is registered with setContainedBinding
        // only when present.
        ViewDataBinding paymentBinding = dayBinding;
        if (paymentBinding != null) {
            setContainedBinding(paymentBinding);
        }
        ViewDataBinding primaryBinding = monthBinding;
        if (primaryBinding != null) {
            setContainedBinding(primaryBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // The middle number is the _internalCallbackOnClick case that the callback's click maps to.
        optionsToggleCallback = new com.google.android.material.datepicker.w_2(this, 6, 1);
        increaseCallback = new com.google.android.material.datepicker.w_2(this, 5, 1);
        decreaseCallback = new com.google.android.material.datepicker.w_2(this, 4, 1);
        primaryFormToggleCallback = new com.google.android.material.datepicker.w_2(this, 3, 1);
        detailsToggleCallback = new com.google.android.material.datepicker.w_2(this, 2, 1);
        navigationCallback = new com.google.android.material.datepicker.w_2(this, 1, 1);
        // Called last, after the six final callback fields are assigned, because it sets bit 20,
        // and U attaches those callbacks when that bit is set.
        Y();
    }

    // Re-evaluates the bound expressions whose dirty bits are set and pushes them to the views.
    @Override
    public final void U() {
        long dirty;
        // Copying and zeroing under the same lock that b0 and setVariable use means a bit set
        // while this pass runs is kept for the next pass rather than lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both models are read once into locals, and every block below uses these copies. A null
        // model makes each LiveData local null, so the derived value falls back to null, false or
        // 0.
        CheckoutState formModel = formViewModel;
        OperationCreateViewModel operationModel = createViewModel;
        String noText = null;
        boolean useAlternative;
        boolean placesExceeded;
        Number labelRes;
        String detailsArrowIcon;
        int detailsVisibility;
        String firstDetailText;
        String placesCount;
        int primaryFormVisibility;
        boolean paymentFormShown;
        int modeZeroVisibility;
        String optionsArrowIcon;
        String secondDetailText;
        int modeOneVisibility;
        int optionsVisibility;
        String primaryFormArrowIcon;
        boolean optionsShown;
        String info;
        String buttonLabel;
        // Runs all formModel reads unless the only pending bits are 0 and 6 (the included
        // bindings) or 19 (createViewModel). 0x17ffbe covers bits 1-5, 7-18 and 20. When
        // skipped, every derived value falls back to null, false or 0, but no setter below fires
        // for them, because each setter checks a mask inside 0x17ffbe.
        if ((0x17ffbeL & dirty) != 0L) {
            // Starts at 1 and is cleared only when reservationFor holds a non-zero value.
            int isModeZero = 1;
            // Each block's mask is its own LiveData bit plus 0x140000, which is bit 18
            // (formViewModel replaced) and bit 20 (full rebind). Here that bit is 1, and h0
            // receives the same index 1.
            if ((dirty & 0x140002L) != 0L) {
                androidx.lifecycle.MutableLiveData paymentFormVisibleData;
                if (formModel != null) {
                    paymentFormVisibleData = formModel.paymentFormVisible;
                } else {
                    paymentFormVisibleData = null;
                }
                h0(1, paymentFormVisibleData);
                // ViewDataBinding.safeUnbox turns a null Boolean into false, so an unset
                // paymentFormVisible gives false.
                paymentFormShown = ViewDataBinding.safeUnbox(
                        paymentFormVisibleData != null ? (Boolean) paymentFormVisibleData.getValue() : null);
            } else {
                paymentFormShown = false;
            }
            if ((dirty & 0x140004L) != 0L) {
                Map labels;
                androidx.lifecycle.MutableLiveData labelKeyData;
                if (formModel != null) {
                    // The label comes from looking up the current reservationFor value in the
                    // reservationForOptions map.
                    labels = formModel.reservationForOptions;
                    labelKeyData = formModel.reservationFor;
                } else {
                    labels = null;
                    labelKeyData = null;
                }
                h0(2, labelKeyData);
                Object key = labelKeyData != null ? labelKeyData.getValue() : null;
                if (labels != null) {
                    // If reservationFor holds 2 and the map has an entry for 2, labelRes is that
                    // entry's string resource id. A key missing from the map gives null, and
                    // confirmButton then keeps the text it had.
                    labelRes = (Integer) labels.get(key);
                } else {
                    labelRes = null;
                }
            } else {
                labelRes = null;
            }
            // Bit 3 also observes reservationFor, separately from bit 2, and derives two
            // visibilities from it.
            long modeDirty = dirty & 0x140008L;
            if (modeDirty != 0L) {
                androidx.lifecycle.MutableLiveData modeData;
                if (formModel != null) {
                    modeData = formModel.reservationFor;
                } else {
                    modeData = null;
                }
                h0(3, modeData);
                Integer modeBoxed;
                if (modeData != null) {
                    modeBoxed = (Integer) modeData.getValue();
                } else {
                    modeBoxed = null;
                }
                int modeValue;
                // A null mode counts as 0. With 0, only isModeZero is set. With 1, only isModeOne
                // is set. With any other value, such as 2, neither is set.
                if (modeBoxed == null) {
                    modeValue = 0;
                } else {
                    modeValue = modeBoxed;
                }
                int isModeOne;
                if (modeValue == 1) {
                    isModeOne = 1;
                } else {
                    isModeOne = 0;
                }
                if (modeValue != 0) {
                    isModeZero = 0;
                }
                if (modeDirty != 0L) {
                    dirty |= isModeOne != 0 ? 16777216L : 8388608L;
                }
                if ((dirty & 0x140008L) != 0L) {
                    dirty |= isModeZero != 0 ? 4294967296L : 2147483648L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, mode 1 shows saveButton,
                // secondList, minutesLabel and subtitleLabel and hides hoursLabel, while mode 0
                // does the reverse.
                if (isModeOne != 0) {
                    modeOneVisibility = 0;
                } else {
                    modeOneVisibility = 8;
                }
                if (isModeZero != 0) {
                    modeZeroVisibility = 0;
                } else {
                    modeZeroVisibility = 8;
                }
            } else {
                // These fallbacks are not applied, because the visibility setters check the same
                // 0x140008 mask.
                modeZeroVisibility = 0;
                modeOneVisibility = 0;
            }
            long detailsDirty = dirty & 0x140010L;
            if (detailsDirty != 0L) {
                androidx.lifecycle.MutableLiveData detailsExpandedData;
                if (formModel != null) {
                    detailsExpandedData = formModel.detailsExpanded;
                } else {
                    detailsExpandedData = null;
                }
                h0(4, detailsExpandedData);
                // A null detailsExpanded counts as collapsed, which gives detailsVisibility 8 and
                // the up arrow.
                boolean expanded = ViewDataBinding.safeUnbox(
                        detailsExpandedData != null ? (Boolean) detailsExpandedData.getValue() : null);
                if (detailsDirty != 0L) {
                    dirty |= expanded ? 68723671040L : 34361835520L;
                }
                // The expanded state shows the down arrow and the collapsed state shows the up
                // arrow. The options and primary-form sections follow the same rule.
                if (expanded) {
                    detailsArrowIcon = "moo_arrow_down";
                } else {
                    detailsArrowIcon = "moo_arrow_up";
                }
                if (!expanded) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsArrowIcon = null;
                detailsVisibility = 0;
            }
            if ((dirty & 0x140020L) != 0L) {
                androidx.lifecycle.MutableLiveData buttonTextData;
                if (formModel != null) {
                    buttonTextData = formModel.buttonText;
                } else {
                    buttonTextData = null;
                }
                h0(5, buttonTextData);
                // buttonLabel stays null when the model or its value is null, and cancelButton's
                // text is then left unchanged.
                if (buttonTextData != null) {
                    buttonLabel = (String) buttonTextData.getValue();
                } else {
                    buttonLabel = null;
                }
            } else {
                buttonLabel = null;
            }
            if ((dirty & 0x140200L) != 0L) {
                androidx.lifecycle.MutableLiveData firstDetailData;
                if (formModel != null) {
                    firstDetailData = formModel.firstDetail;
                } else {
                    firstDetailData = null;
                }
                h0(9, firstDetailData);
                if (firstDetailData != null) {
                    firstDetailText = (String) firstDetailData.getValue();
                } else {
                    firstDetailText = null;
                }
            } else {
                firstDetailText = null;
            }
            long optionsDirty = dirty & 0x140400L;
            if (optionsDirty != 0L) {
                androidx.lifecycle.MutableLiveData optionsExpandedData;
                if (formModel != null) {
                    optionsExpandedData = formModel.optionsExpanded;
                } else {
                    optionsExpandedData = null;
                }
                h0(10, optionsExpandedData);
                boolean expanded = ViewDataBinding.safeUnbox(
                        optionsExpandedData != null ? (Boolean) optionsExpandedData.getValue() : null);
                if (optionsDirty != 0L) {
                    dirty |= expanded ? 275146342400L : 137573171200L;
                }
                if (expanded) {
                    optionsVisibility = 0;
                } else {
                    optionsVisibility = 8;
                }
                // Collapsed or unset options give optionsVisibility 8 for itemsList and the up
                // arrow on sideIcon.
                optionsArrowIcon = expanded ? "moo_arrow_down" : "moo_arrow_up";
            } else {
                optionsArrowIcon = null;
                optionsVisibility = 0;
            }
            // Bits 7, 8 and 11 (detail, alternativeDetail, useAlternativeDetail), together with 18
            // and 20, decide which detail text dateLabel shows.
            long alternativeDirty = dirty & 0x140980L;
            if (alternativeDirty != 0L) {
                androidx.lifecycle.MutableLiveData useAlternativeData;
                if (formModel != null) {
                    useAlternativeData = formModel.useAlternativeDetail;
                } else {
                    useAlternativeData = null;
                }
                h0(11, useAlternativeData);
                useAlternative = ViewDataBinding.safeUnbox(
                        useAlternativeData != null ? (Boolean) useAlternativeData.getValue() : null);
                if (alternativeDirty != 0L) {
                    // Only one of bits 34 and 33 is set, so the pass below reads and observes
                    // either alternativeDetail or detail, never both.
                    if (useAlternative) {
                        dirty |= 0x400000000L;
                    } else {
                        dirty |= 0x200000000L;
                    }
                }
            } else {
                useAlternative = false;
            }
            if ((dirty & 0x141000L) != 0L) {
                androidx.lifecycle.MutableLiveData guestCountData;
                if (formModel != null) {
                    guestCountData = formModel.currentGuestCount;
                } else {
                    guestCountData = null;
                }
                h0(12, guestCountData);
                Integer guestCount;
                if (guestCountData != null) {
                    guestCount = (Integer) guestCountData.getValue();
                } else {
                    guestCount = null;
                }
                // A count of 3 becomes the text "3" for headerTitle. A null count gives null text.
                if (guestCount != null) {
                    placesCount = guestCount.toString();
                } else {
                    placesCount = null;
                }
            } else {
                placesCount = null;
            }
            long primaryFormDirty = dirty & 0x142000L;
            if (primaryFormDirty != 0L) {
                androidx.lifecycle.MutableLiveData primaryFormExpandedData;
                if (formModel != null) {
                    primaryFormExpandedData = formModel.primaryFormExpanded;
                } else {
                    primaryFormExpandedData = null;
                }
                h0(13, primaryFormExpandedData);
                boolean expanded = ViewDataBinding.safeUnbox(
                        primaryFormExpandedData != null ? (Boolean) primaryFormExpandedData.getValue() : null);
                if (primaryFormDirty != 0L) {
                    // The section toggled by bottomIcon follows the same expanded-to-visible rule
                    // as the details and options sections.
                    dirty |= expanded ? 1140850688L : 570425344L;
                }
                if (expanded) {
                    primaryFormVisibility = 0;
                } else {
                    primaryFormVisibility = 8;
                }
                if (expanded) {
                    primaryFormArrowIcon = "moo_arrow_down";
                } else {
                    primaryFormArrowIcon = "moo_arrow_up";
                }
            } else {
                primaryFormArrowIcon = null;
                primaryFormVisibility = 0;
            }
            if ((dirty & 0x144000L) != 0L) {
                androidx.lifecycle.MutableLiveData limitExceededData;
                if (formModel != null) {
                    limitExceededData = formModel.guestLimitExceeded;
                } else {
                    limitExceededData = null;
                }
                h0(14, limitExceededData);
                // safeUnbox makes a null guestLimitExceeded false, so no toast is shown for it.
                placesExceeded = ViewDataBinding.safeUnbox(
                        limitExceededData != null ? (Boolean) limitExceededData.getValue() : null);
            } else {
                placesExceeded = false;
            }
            if ((dirty & 0x148000L) != 0L) {
                androidx.lifecycle.MutableLiveData infoTextData;
                if (formModel != null) {
                    infoTextData = formModel.infoText;
                } else {
                    infoTextData = null;
                }
                h0(15, infoTextData);
                if (infoTextData != null) {
                    info = (String) infoTextData.getValue();
                } else {
                    info = null;
                }
            } else {
                info = null;
            }
            if ((dirty & 0x150000L) != 0L) {
                androidx.lifecycle.MutableLiveData secondDetailData;
                if (formModel != null) {
                    secondDetailData = formModel.secondDetail;
                } else {
                    secondDetailData = null;
                }
                h0(16, secondDetailData);
                if (secondDetailData != null) {
                    secondDetailText = (String) secondDetailData.getValue();
                } else {
                    secondDetailText = null;
                }
            } else {
                secondDetailText = null;
            }
            if ((dirty & 0x160000L) != 0L) {
                androidx.lifecycle.MutableLiveData optionsVisibleData;
                if (formModel != null) {
                    optionsVisibleData = formModel.optionsVisible;
                } else {
                    optionsVisibleData = null;
                }
                h0(17, optionsVisibleData);
                // optionsShown drives headerPanel, while optionsExpanded drives itemsList. These
                // are two different LiveData fields.
                optionsShown = ViewDataBinding.safeUnbox(
                        optionsVisibleData != null ? (Boolean) optionsVisibleData.getValue() : null);
            } else {
                optionsShown = false;
            }
        } else {
            // Reached when the only pending bits are 0, 6 or 19. None of the setters below that
            // use these values run in that case.
            optionsArrowIcon = null;
            secondDetailText = null;
            info = null;
            buttonLabel = null;
            placesCount = null;
            firstDetailText = null;
            labelRes = null;
            primaryFormArrowIcon = null;
            detailsArrowIcon = null;
            optionsShown = false;
            modeOneVisibility = 0;
            optionsVisibility = 0;
            paymentFormShown = false;
            modeZeroVisibility = 0;
            useAlternative = false;
            primaryFormVisibility = 0;
            placesExceeded = false;
            detailsVisibility = 0;
        }
        // Bit 19 (createViewModel replaced) or bit 20 (full rebind).
        long operationDirty = dirty & 0x180000L;
        String detailText;
        // Bit 33 is set only when useAlternativeDetail was read as false. For example, false reads
        // detail into detailText, and true skips this and reads alternativeDetail into
        // alternativeText below.
        if ((dirty & 0x200000000L) != 0L) {
            androidx.lifecycle.MutableLiveData detailData;
            if (formModel != null) {
                detailData = formModel.detail;
            } else {
                detailData = null;
            }
            h0(7, detailData);
            if (detailData != null) {
                detailText = (String) detailData.getValue();
            } else {
                detailText = null;
            }
        } else {
            detailText = null;
        }
        String alternativeText;
        // Bit 34 is set only when useAlternativeDetail was read as true.
        if ((dirty & 0x400000000L) != 0L) {
            androidx.lifecycle.MutableLiveData alternativeData;
            if (formModel != null) {
                alternativeData = formModel.alternativeDetail;
            } else {
                alternativeData = null;
            }
            h0(8, alternativeData);
            if (alternativeData != null) {
                alternativeText = (String) alternativeData.getValue();
            } else {
                alternativeText = null;
            }
        } else {
            alternativeText = null;
        }
        long detailDirty = dirty & 0x140980L;
        // noText stays null and is only a fallback. dateLabel is written under the same
        // detailDirty mask, so it is never written in that case.
        String thirdDetailText = detailDirty != 0L ? useAlternative ? alternativeText : detailText : noText;
        // hoursLabel uses the mode-zero visibility, and the other four views use the mode-one
        // visibility, so a mode such as 2 hides all five.
        if ((dirty & 0x140008L) != 0L) {
            saveButton.setVisibility(modeOneVisibility);
            secondList.setVisibility(modeOneVisibility);
            minutesLabel.setVisibility(modeOneVisibility);
            subtitleLabel.setVisibility(modeOneVisibility);
            hoursLabel.setVisibility(modeZeroVisibility);
        }
        // itemsList visibility and the sideIcon arrow both come from optionsExpanded.
        if ((dirty & 0x140400L) != 0L) {
            itemsList.setVisibility(optionsVisibility);
            BindingAdapters.setIcon(sideIcon, optionsArrowIcon);
        }
        if ((0x160000L & dirty) != 0L) {
            BindingAdapters.setVisible(headerPanel, optionsShown);
        }
        // Listeners are attached only on the full-rebind bit. Changing formViewModel or
        // createViewModel does not reattach them, because each click reads the model fields at the
        // time of the click.
        if ((0x100000L & dirty) != 0L) {
            headerIcon.setOnClickListener(decreaseCallback);
            infoIcon.setOnClickListener(increaseCallback);
            BindingAdapters.setNavigationOnClick(toolbar, navigationCallback);
            sideIcon.setOnClickListener(optionsToggleCallback);
            bottomIcon.setOnClickListener(primaryFormToggleCallback);
            topIcon.setOnClickListener(detailsToggleCallback);
        }
        if ((dirty & 0x141000L) != 0L) {
            // Shows the guest count text produced from currentGuestCount.
            TextViewBindingAdapter.setText(headerTitle, placesCount);
        }
        if ((0x144000L & dirty) != 0L) {
            View countView = headerTitle;
            // The message is looked up on every pass under this mask, but it is shown only when
            // placesExceeded is true. A full rebind while guestLimitExceeded still holds true
            // shows it again.
            String message = countView.getResources().getString(R.string.reservation_places_exceeded);
            if (placesExceeded) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(countView.getContext(), message, 0).show();
            }
        }
        if ((dirty & 0x140002L) != 0L) {
            BindingAdapters.setVisible(infoPanel, paymentFormShown);
        }
        if (detailDirty != 0L) {
            // Shows either detail or alternativeDetail, depending on useAlternativeDetail, as
            // chosen through bits 33 and 34.
            TextViewBindingAdapter.setText(dateLabel, thirdDetailText);
        }
        if ((dirty & 0x140200L) != 0L) {
            TextViewBindingAdapter.setText(timeLabel, firstDetailText);
        }
        if ((0x150000L & dirty) != 0L) {
            TextViewBindingAdapter.setText(valueLabel, secondDetailText);
        }
        if ((dirty & 0x140004L) != 0L) {
            FancyButton button = confirmButton;
            ArgumentValidator.checkParameterNotNull(button, "button");
            // With a null labelRes, the button text is not changed.
            if (labelRes != null) {
                int intValue = labelRes.intValue();
                button.setText(button.getContext().getResources().getString(intValue));
            }
        }
        if ((dirty & 0x140020L) != 0L) {
            FancyButton button = cancelButton;
            ArgumentValidator.checkParameterNotNull(button, "button");
            // cancelButton takes the raw buttonText string, while confirmButton takes a string
            // resource looked up through reservationForOptions.
            if (buttonLabel != null) {
                button.setText(buttonLabel);
            }
        }
        if ((0x148000L & dirty) != 0L) {
            TextViewBindingAdapter.setText(monthLabel, info);
        }
        if ((dirty & 0x142000L) != 0L) {
            // bottomPanel visibility and the bottomIcon arrow both come from primaryFormExpanded.
            bottomPanel.setVisibility(primaryFormVisibility);
            BindingAdapters.setIcon(bottomIcon, primaryFormArrowIcon);
        }
        if ((dirty & 0x140010L) != 0L) {
            // topPanel visibility and the topIcon arrow both come from detailsExpanded.
            topPanel.setVisibility(detailsVisibility);
            BindingAdapters.setIcon(topIcon, detailsArrowIcon);
        }
        // Both included forms get the same formModel; only monthBinding receives
        // createViewModel.
        if ((dirty & 0x140000L) != 0L) {
            dayBinding.setEditState(formModel);
            monthBinding.setViewModel(formModel);
        }
        // Set on a createViewModel change or a full rebind, but not on a formViewModel change, so
        // monthBinding's form model is refreshed independently of the CheckoutState above.
        if (operationDirty != 0L) {
            monthBinding.setFormModel(operationModel);
        }
        // Called on every pass, even when no bit of this binding was set, so the included bindings
        // get their V call each time U runs.
        monthBinding.V();
        dayBinding.V();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (monthBinding.X()) {
            return true;
        }
        if (dayBinding.X()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Y() {
        synchronized (this) {
            dirtyFlags = 1048576L;
        }
        monthBinding.Y();
        dayBinding.Y();
        d0();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        switch (i) {
            case 1:
                {
                    // Uses createViewModel as a BaseViewModel; when it is null the click does
                    // nothing.
                    BaseViewModel baseModel = createViewModel;
                    // A null createViewModel makes the navigation click a no-op.
                    if (baseModel != null) {
                        baseModel.sendDefaultEvent();
                    }
                    break;
                }
            case 2:
                {
                    CheckoutState formModel = formViewModel;
                    if (formModel != null) {
                        androidx.lifecycle.MutableLiveData expanded = formModel.detailsExpanded;
                        Boolean current = (Boolean) expanded.getValue();
                        // A null value counts as TRUE, so the first click on an unset flag stores
                        // false. After that, false becomes true and true becomes false. The change
                        // then reaches U through b0 bit 4.
                        expanded.setValue(!(current == null ? Boolean.TRUE : current));
                    }
                    break;
                }
            case 3:
                {
                    CheckoutState formModel = formViewModel;
                    if (formModel != null) {
                        androidx.lifecycle.MutableLiveData expanded = formModel.primaryFormExpanded;
                        Boolean current = (Boolean) expanded.getValue();
                        expanded.setValue(!(current == null ? Boolean.TRUE : current));
                    }
                    break;
                }
            case 4:
                {
                    OperationCreateViewModel operationModel = createViewModel;
                    if (operationModel != null) {
                        CheckoutState form = operationModel.state;
                        // The country check runs before the count changes. When countryIso is
                        // unset and paymentMethod equals "card", postState receives country_error,
                        // and neither setGuestCount nor createRating runs.
                        if (form.countryIso.getValue() == null && ArgumentValidator.areEqual(form.paymentMethod.getValue(), "card")) {
                            operationModel.postState(R.string.country_error);
                            break;
                        }
                        androidx.lifecycle.MutableLiveData guestCountData = form.currentGuestCount;
                        // With a null count, setGuestCount is skipped, yet createRating can still
                        // run if operationId is set.
                        Integer guestCount = (Integer) guestCountData.getValue();
                        if (guestCount != null) {
                            // Decrements by one. For example, a count of 2 passes 1 to
                            // setGuestCount. Any range limit is left to setGuestCount.
                            form.setGuestCount(guestCount.intValue() - 1);
                        }
                        String adults = (String) form.operationId.getValue();
                        // createReservation runs only when operationId is set. The count is read
                        // again from currentGuestCount after setGuestCount; String.valueOf turns a
                        // null count into the text "null".
                        if (adults != null) {
                            operationModel.createRating(adults, String.valueOf(guestCountData.getValue()),
                                    (String) form.countryIso.getValue());
                        }
                    }
                    break;
                }
            case 5:
                {
                    OperationCreateViewModel operationModel = createViewModel;
                    if (operationModel != null) {
                        CheckoutState form = operationModel.state;
                        if (form.countryIso.getValue() == null && ArgumentValidator.areEqual(form.paymentMethod.getValue(), "card")) {
                            operationModel.postState(R.string.country_error);
                            break;
                        }
                        // Mirrors case 4 but adds one. A count of 2 passes 3 to setGuestCount, and
                        // createRating then gets whatever currentGuestCount holds afterwards.
                        androidx.lifecycle.MutableLiveData guestCountData = form.currentGuestCount;
                        Integer guestCount = (Integer) guestCountData.getValue();
                        if (guestCount != null) {
                            form.setGuestCount(guestCount.intValue() + 1);
                        }
                        String adults = (String) form.operationId.getValue();
                        if (adults != null) {
                            operationModel.createRating(adults, String.valueOf(guestCountData.getValue()),
                                    (String) form.countryIso.getValue());
                        }
                    }
                    break;
                }
            case 6:
                {
                    CheckoutState formModel = formViewModel;
                    if (formModel != null) {
                        androidx.lifecycle.MutableLiveData expanded = formModel.optionsExpanded;
                        Boolean current = (Boolean) expanded.getValue();
                        // Same toggle rule as cases 2 and 3, applied to optionsExpanded: null or
                        // true stores false, and false stores true.
                        expanded.setValue(!(current == null ? Boolean.TRUE : current));
                    }
                    break;
                }
            default:
                break;
        }
    }

    // Marks the binding dirty when one of the observed fields reports a change.
    @Override
    public final boolean b0(int i, int i2, Object o) {
        boolean handled = true;
        switch (i) {
            case 0:
                {
                    EditFieldBinding changedBinding = (EditFieldBinding) o;
                    // The cast only checks the argument's type. The bit is set whatever the
                    // object's contents.
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    // A change in the primary included binding sets bit 6. U handles bit 6 only
                    // through the V call it makes on each pass.
                    ReservationFormBinding2 changedBinding = (ReservationFormBinding2) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 9:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x200L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 10:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 11:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x800L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 12:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 13:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x2000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 14:
                {
                    PlaceItem changedEvent = (PlaceItem) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x4000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 15:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x8000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 16:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x10000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 17:
                {
                    androidx.lifecycle.MutableLiveData changedData = (androidx.lifecycle.MutableLiveData) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x20000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Indexes above 17 are not observed by this binding.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        monthBinding.setLifecycleOwner(owner);
        dayBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        // Variable id 4 is formViewModel (bit 18) and id 3 is createViewModel (bit 19); any
        // other id returns false. A null model is stored as well, and U then falls back to null,
        // false or 0 for the values it derives.
        if (4 == i) {
            // The cast throws ClassCastException if o is not a CheckoutState. A null value is
            // stored as is.
            formViewModel = (CheckoutState) o;
            synchronized (this) {
                // The bit is set under the same lock U uses to take and clear the flags, so it is
                // seen either by the pass in progress or by the next one.
                dirtyFlags |= 0x40000L;
            }
            E(4);
            d0();
        } else {
            // Any id other than 3 or 4 leaves both models and the dirty flags untouched.
            if (3 != i) {
                return false;
            }
            // Replacing createViewModel sets only bit 19. U uses that bit only to pass the model
            // to monthBinding, while click handling reads the field directly.
            createViewModel = (OperationCreateViewModel) o;
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            E(3);
            d0();
        }
        return true;
    }
}
