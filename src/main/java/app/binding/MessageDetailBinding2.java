/*
 * Binds a message detail screen by watching LiveData fields of a MessageState and turning their
 * values into visibility, enabled state, text and an icon on buttons, layouts and an included
 * layout binding. It also routes seven click sources to actions on a MessageViewModel. Changes are
 * kept as bits in mDirtyFlags: b0 marks one LiveData field, g0 marks the state or presenter
 * variable, and Y marks a full rebind. U takes and clears those bits under the lock, then updates
 * only the views whose masks overlap them. The presenter is read only when a click arrives, so
 * clicks before it is set do nothing.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.w_2;
import com.mideto.android.R;
import com.mideto.android.model.MessageDetail;
import com.mideto.android.model.Reservation;

import app.MooIcon;
import app.message.ClearMessages;
import app.message.CreateReservation;
import app.message.EventWrapper;
import app.message.MessageState;
import app.message.MessageViewModel;
import app.message.OpenVideoCall;
import app.message.ShowPersonInCare;
import app.message.UpdateReservation;
import app.state2.LoadState;
import session.HttpClient;
import app.drawable.IconDrawable;
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;
import mehdi.sakout.fancybuttons.FancyButton;
import style.IconStyles;
import strings.StringJoiner;
import app.bindingadapters.BindingAdapters;
import ui.base.ActionDispatcher;
import ui.base.BaseViewModel;
import ui.callback.ClickHandler;

public final class MessageDetailBinding2 extends BaseButtonBinding implements ClickHandler {
    /**
     * Eighteen binding slots; slot 2 holds an included layout whose binding lands in slot 15,
     * registered in the static block below.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(18);
    /**
     * Maps view ids to binding slots for views that carry no binding expressions: category_image2
     * goes to slot 16 and recycler_view to slot 17.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final w_2 mCallback1;
    public final w_2 mCallback2;
    public final w_2 mCallback3;
    public final w_2 mCallback4;
    public final w_2 mCallback5;
    public final w_2 mCallback6;
    public final w_2 mCallback7;
    /**
     * Pending-change bits, guarded by synchronized(this): 1 to 64 for LiveData fields 0 to 6 (bit
     * 1 << id), 128 for the state variable, 256 for the presenter and 512 for a full rebind. It
     * starts at -1, so every bit is set until the constructor calls Y, which replaces it with 512.
     */
    public long mDirtyFlags = -1;

    static {
        String[] strArr = new String[1];
        strArr[0] = "detail_message_layout";
        // One include named detail_message_layout sits inside slot 2; its binding is stored at
        // slot 15 and inflated from R.layout.detail_message_layout.
        INCLUDES.setIncludes(2, strArr, new int[]{15}, new int[]{R.layout.detail_message_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.category_image2, 16);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 17);
    }

    public MessageDetailBinding2(View view) {
        // Resolves all 18 slots from the view tree in one pass, then hands the array to the
        // private constructor.
        this(view, a0(view, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private MessageDetailBinding2(View view, Object[] bindings) {
        // Slot order is fixed by INCLUDES and VIEWS_WITH_IDS, and each cast must match the view
        // type at that slot or the constructor throws ClassCastException. Slots 0 and 2 are
        // layouts that are kept only long enough to clear their tags below.
        super(null, view, (FancyButton) bindings[7], (FancyButton) bindings[9], (FancyButton) bindings[12], (FancyButton) bindings[10], (FancyButton) bindings[8], (FancyButton) bindings[11], (ConstraintLayout) bindings[14], (ImageView) bindings[3], (ConstraintLayout) bindings[13], (TextView) bindings[4], (TextView) bindings[6], (IncludedMessageLayoutBinding) bindings[15], (FancyButton) bindings[5], (MaterialToolbar) bindings[1]);
        this.loginButton.setTag(null);
        this.signupButton.setTag(null);
        this.facebookButton.setTag(null);
        this.googleButton.setTag(null);
        this.emailButton.setTag(null);
        this.anonymousButton.setTag(null);
        this.contentLayout.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Registers the included binding from slot 15 as contained in this one, but only when the
        // include was found.
        ViewDataBinding included = this.viewModel;
        if (included != null) {
            setContainedBinding(included);
        }
        this.locationButton.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up
        // again from that view.
        view.setTag(R.id.dataBinding, this);
        // The id passed to each listener selects the branch in _internalCallbackOnClick.
        this.mCallback5 = new w_2(this, 5, 1);
        this.mCallback1 = new w_2(this, 1, 1);
        this.mCallback2 = new w_2(this, 2, 1);
        this.mCallback3 = new w_2(this, 3, 1);
        this.mCallback6 = new w_2(this, 6, 1);
        this.mCallback4 = new w_2(this, 4, 1);
        this.mCallback7 = new w_2(this, 7, 1);
        // Marks a full rebind (bit 512), so the first pass of U attaches the click listeners and
        // fills every bound view.
        Y();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewModel.X()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Y() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        this.viewModel.Y();
        d0();
    }

    @Override
    public final boolean b0(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void f0(LifecycleOwner lifecycleOwner) {
        super.f0(lifecycleOwner);
        this.viewModel.f0(lifecycleOwner);
    }

    @Override
    public final boolean g0(int i, Object obj) {
        if (4 == i) {
            this.adapterListener = (MessageState) obj;
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            E(4);
            d0();
        } else {
            if (3 != i) {
                return false;
            }
            this.presenter = (MessageViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            E(3);
            d0();
        }
        return true;
    }

    @Override
    public final void U() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageState messageState = this.adapterListener;
        Boolean changeReservation = null;
        int facebookVisibility;
        int loginVisibility;
        int rootVisibility;
        int contentVisibility;
        int titleVisibility;
        boolean enabled;
        int attachmentsVisibility;
        String createdAt;
        int signupVisibility;
        int emailVisibility;
        MessageDetail detail;
        boolean reviewEnabled;
        String content;
        String messageType;
        // 766 is the union of all masks below. When none of those bits are set, only the listener
        // block for bit 512 and the final call can run, and the defaults in the else branch never
        // reach a view.
        if ((766 & j) != 0) {
            if ((j & 642) != 0) {
                // With no state, every LiveData read in these blocks is null and the value handed
                // on is null as well.
                MutableLiveData reviewEnabledData = messageState != null ? messageState.reviewEnabled : null;
                h0(1, reviewEnabledData);
                reviewEnabled = e0(reviewEnabledData != null ? (Boolean) reviewEnabledData.getValue() : null);
            } else {
                reviewEnabled = false;
            }
            if ((j & 644) != 0) {
                MutableLiveData loadStateData = messageState != null ? messageState.stateLiveData : null;
                h0(2, loadStateData);
                LoadState loadState = loadStateData != null ? (LoadState) loadStateData.getValue() : null;
                boolean loaded;
                boolean failed;
                // A missing load state counts as neither content nor error, so both layouts below
                // end up hidden.
                if (loadState != null) {
                    loaded = loadState.isContent();
                    failed = loadState.isError();
                } else {
                    failed = false;
                    loaded = false;
                }
                if ((j & 644) != 0) {
                    j = loaded ? j | 8388608 : j | 4194304;
                }
                if ((j & 644) != 0) {
                    j = failed ? j | 8192 : j | 4096;
                }
                // 0 is View.VISIBLE and 8 is View.GONE: contentLayout shows only for a content
                // state and rootLayout only for an error state, so a state that is neither hides
                // both.
                contentVisibility = loaded ? 0 : 8;
                rootVisibility = failed ? 0 : 8;
            } else {
                rootVisibility = 0;
                contentVisibility = 0;
            }
            if ((j & 648) != 0) {
                MutableLiveData hideTitleData = messageState != null ? messageState.hideTitle : null;
                h0(3, hideTitleData);
                boolean hideTitle = e0(hideTitleData != null ? (Boolean) hideTitleData.getValue() : null);
                if ((j & 648) != 0) {
                    j = hideTitle ? j | 131072 : j | 65536;
                }
                // The title is shown unless hideTitle holds true.
                titleVisibility = hideTitle ? 8 : 0;
            } else {
                titleVisibility = 0;
            }
            if ((j & 656) != 0) {
                MutableLiveData videoCallData = messageState != null ? messageState.videoCallEnabled : null;
                h0(4, videoCallData);
                enabled = e0(videoCallData != null ? (Boolean) videoCallData.getValue() : null);
            } else {
                enabled = false;
            }
            if ((j & 672) != 0) {
                MutableLiveData hideAttachmentsData = messageState != null ? messageState.hideAttachments : null;
                h0(5, hideAttachmentsData);
                boolean hideAttachments = e0(hideAttachmentsData != null ? (Boolean) hideAttachmentsData.getValue() : null);
                if ((j & 672) != 0) {
                    j = hideAttachments ? j | 33554432 : j | 16777216;
                }
                // Applied to the root view of the included layout near the end of U.
                attachmentsVisibility = hideAttachments ? 8 : 0;
            } else {
                attachmentsVisibility = 0;
            }
            if ((j & 704) != 0) {
                MutableLiveData bodyData = messageState != null ? messageState.bodyData : null;
                h0(6, bodyData);
                // With no detail, the texts and message type stay null and reviewButton is false,
                // so facebookButton is hidden.
                detail = bodyData != null ? (MessageDetail) bodyData.getValue() : null;
                boolean reviewButton;
                Boolean createReservation;
                Boolean destroyReservation;
                if (detail != null) {
                    reviewButton = detail.getReviewButton();
                    createdAt = detail.getCreatedAt();
                    content = detail.getContent();
                    changeReservation = detail.getChangeReservation();
                    messageType = detail.getMessageType();
                    createReservation = detail.getCreateReservation();
                    destroyReservation = detail.getDestroyReservation();
                } else {
                    createdAt = null;
                    content = null;
                    messageType = null;
                    createReservation = null;
                    destroyReservation = null;
                    reviewButton = false;
                }
                if ((j & 704) != 0) {
                    j = reviewButton ? j | 2048 : j | 1024;
                }
                // facebookButton shows only when the detail asks for a review button; its enabled
                // state comes separately from reviewEnabled under mask 642.
                facebookVisibility = reviewButton ? 0 : 8;
                boolean showChange = e0(changeReservation);
                boolean showCreate = e0(createReservation);
                boolean showDestroy = e0(destroyReservation);
                if ((j & 704) != 0) {
                    j = showChange ? j | 524288 : j | 262144;
                }
                if ((j & 704) != 0) {
                    j = showCreate ? j | 2097152 : j | 1048576;
                }
                if ((j & 704) != 0) {
                    j = showDestroy ? j | 32768 : j | 16384;
                }
                // Each reservation button is visible only when its flag is true: loginButton for
                // change, signupButton for create and emailButton for destroy. On click, these
                // same buttons send UpdateReservation, CreateReservation and ClearMessages.
                loginVisibility = showChange ? 0 : 8;
                signupVisibility = showCreate ? 0 : 8;
                emailVisibility = showDestroy ? 0 : 8;
            } else {
                messageType = null;
                createdAt = null;
                detail = null;
                signupVisibility = 0;
                emailVisibility = 0;
                facebookVisibility = 0;
                loginVisibility = 0;
                content = null;
            }
        } else {
            messageType = null;
            content = null;
            createdAt = null;
            detail = null;
            signupVisibility = 0;
            emailVisibility = 0;
            reviewEnabled = false;
            facebookVisibility = 0;
            loginVisibility = 0;
            enabled = false;
            contentVisibility = 0;
            rootVisibility = 0;
            titleVisibility = 0;
            attachmentsVisibility = 0;
        }
        // Click listeners are only attached on a full rebind.
        if ((j & 512) != 0) {
            // Callback ids map buttons to branches of _internalCallbackOnClick: login 3 updates
            // the reservation, signup 5 creates one, google 6 marks read, email 4 clears messages,
            // anonymous 7 opens the video call, location 2 shows the person in care, and toolbar
            // navigation 1 sends the default event.
            this.loginButton.setOnClickListener(this.mCallback3);
            this.signupButton.setOnClickListener(this.mCallback5);
            this.googleButton.setOnClickListener(this.mCallback6);
            this.emailButton.setOnClickListener(this.mCallback4);
            this.anonymousButton.setOnClickListener(this.mCallback7);
            this.locationButton.setOnClickListener(this.mCallback2);
            BindingAdapters.setNavigationClick(this.toolbar, this.mCallback1);
        }
        if ((j & 704) != 0) {
            this.loginButton.setVisibility(loginVisibility);
            this.signupButton.setVisibility(signupVisibility);
            this.facebookButton.setVisibility(facebookVisibility);
            this.emailButton.setVisibility(emailVisibility);
            ImageView imageView = this.logoImage;
            Context context = imageView.getContext();
            // A null or unknown message type leaves whatever drawable logoImage already had, so
            // moving from a known type to an unknown one keeps the old icon.
            if (messageType != null) {
                switch (messageType) {
                    case "action": {
                        // Each known type gets its own glyph and style; a type without a case here
                        // gets no new icon.
                        IconDrawable drawable = new IconDrawable(context, GoogleMaterial.Icon.gmd_phone);
                        drawable.apply(IconStyles.actionStyle);
                        imageView.setImageDrawable(drawable);
                        break;
                    }
                    case "normal": {
                        IconDrawable drawable = new IconDrawable(context, MooIcon.moo_message);
                        drawable.apply(IconStyles.normalStyle);
                        imageView.setImageDrawable(drawable);
                        break;
                    }
                    case "review": {
                        IconDrawable drawable = new IconDrawable(context, MooIcon.moo_star_fill);
                        drawable.apply(IconStyles.reviewStyle);
                        imageView.setImageDrawable(drawable);
                        break;
                    }
                    case "jitsi": {
                        IconDrawable drawable = new IconDrawable(context, GoogleMaterial.Icon.gmd_videocam);
                        drawable.apply(IconStyles.videoCallStyle);
                        imageView.setImageDrawable(drawable);
                        break;
                    }
                    case "watchdog": {
                        IconDrawable drawable = new IconDrawable(context, MooIcon.moo_dog);
                        drawable.apply(IconStyles.watchdogStyle);
                        imageView.setImageDrawable(drawable);
                        break;
                    }
                    case "change_reservation": {
                        IconDrawable drawable = new IconDrawable(context, MooIcon.moo_alarm);
                        drawable.apply(IconStyles.changeReservationStyle);
                        imageView.setImageDrawable(drawable);
                        break;
                    }
                    default:
                        break;
                }
            }
            // titleText shows the message content and subtitleText its creation time; both are
            // null when there is no detail.
            TextViewBindingAdapter.setText(this.titleText, content);
            TextViewBindingAdapter.setText(this.subtitleText, createdAt);
            // The included layout receives the same detail, possibly null, whenever bodyData, the
            // state or a full rebind is pending.
            this.viewModel.setMessageDetail(detail);
        }
        if ((j & 642) != 0) {
            // Sets only the enabled state; visibility comes from reviewButton under mask 704.
            this.facebookButton.setEnabled(reviewEnabled);
        }
        if ((j & 656) != 0) {
            // anonymousButton, which starts the video call on click, follows the videoCallEnabled
            // value.
            BindingAdapters.setButtonEnabled(this.anonymousButton, enabled);
        }
        if ((j & 644) != 0) {
            // Both layouts change together, because a single load state sets both values.
            this.contentLayout.setVisibility(contentVisibility);
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((j & 648) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        // Hides the included layout (its root view) when hideAttachments is true.
        if ((j & 672) != 0) {
            this.viewModel.getRoot().setVisibility(attachmentsVisibility);
        }
        // Called last, after setMessageDetail and the root visibility above have been applied to
        // the included binding.
        this.viewModel.V();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        switch (i) {
            case 1: {
                BaseViewModel baseViewModel = this.presenter;
                if (baseViewModel != null) {
                    baseViewModel.sendDefaultEvent();
                }
                break;
            }
            case 2: {
                MessageViewModel messageViewModel = this.presenter;
                if (messageViewModel != null) {
                    // Looks up the children to show from the reservation in titleData, not from
                    // the message body.
                    Reservation reservation = (Reservation) messageViewModel.state.titleData.getValue();
                    if (reservation != null) {
                        ShowPersonInCare showPersonInCare = new ShowPersonInCare(reservation.getChildren());
                        messageViewModel.dispatch(new EventWrapper(showPersonInCare));
                    }
                }
                break;
            }
            case 3: {
                MessageViewModel messageViewModel = this.presenter;
                if (messageViewModel != null) {
                    // Reads bodyData when the click arrives, rather than using the value from the
                    // last rebind, and wraps that detail in the event.
                    MessageDetail messageDetail = (MessageDetail) messageViewModel.state.bodyData.getValue();
                    if (messageDetail != null) {
                        messageViewModel.dispatch(new EventWrapper(new UpdateReservation(messageDetail)));
                    }
                }
                break;
            }
            case 4: {
                ActionDispatcher actionDispatcher = this.presenter;
                if (actionDispatcher != null) {
                    // ClearMessages.INSTANCE is one shared event object, and no state is read for
                    // it.
                    actionDispatcher.dispatch(new EventWrapper(ClearMessages.INSTANCE));
                }
                break;
            }
            case 5: {
                MessageViewModel messageViewModel = this.presenter;
                if (messageViewModel != null) {
                    MessageDetail messageDetail = (MessageDetail) messageViewModel.state.bodyData.getValue();
                    if (messageDetail != null) {
                        messageViewModel.dispatch(new EventWrapper(new CreateReservation(messageDetail)));
                    }
                }
                break;
            }
            case 6: {
                MessageViewModel messageViewModel = this.presenter;
                if (messageViewModel != null) {
                    // Marks the message read through the presenter directly instead of dispatching
                    // an event.
                    messageViewModel.markRead();
                }
                break;
            }
            case 7: {
                MessageViewModel messageViewModel = this.presenter;
                if (messageViewModel != null) {
                    MessageState state = messageViewModel.state;
                    Reservation reservation = (Reservation) state.titleData.getValue();
                    // Domain, token and room name each read titleData again. With no reservation,
                    // all three are null, but the event is still dispatched.
                    String jitsiDomain = reservation != null ? reservation.getJitsiDomain() : null;
                    MutableLiveData titleData = state.titleData;
                    Reservation reservation1 = (Reservation) titleData.getValue();
                    String jitsiToken = reservation1 != null ? reservation1.getJitsiToken() : null;
                    Reservation reservation2 = (Reservation) titleData.getValue();
                    String jitsiRoomName = reservation2 != null ? reservation2.getJitsiRoomName() : null;
                    HttpClient session = messageViewModel.session;
                    // Session values come from SharedPreferences and are null for any key that was
                    // never stored. The display name is first name, a space and last name passed
                    // to StringJoiner.concat.
                    String firstName = session.preferences.getString("SESSION_FIRST_NAME", null);
                    SharedPreferences preferences = session.preferences;
                    String displayName = StringJoiner.concat(firstName, " ", preferences.getString("SESSION_LAST_NAME", null));
                    String avatar = preferences.getString("SESSION_AVATAR", null);
                    String email = preferences.getString("SESSION_EMAIL_STRING", null);
                    // Arguments go in the order domain, token, room name, display name, avatar and
                    // email. The three reservation values and the avatar and email preferences may
                    // each be null.
                    OpenVideoCall openVideoCall = new OpenVideoCall(jitsiDomain, jitsiToken, jitsiRoomName, displayName, avatar, email);
                    messageViewModel.dispatch(new EventWrapper(openVideoCall));
                }
                break;
            }
            default:
                break;
        }
    }
}
