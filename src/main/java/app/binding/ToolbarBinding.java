/*
 * Binds the feed screen's app bar to a FeedScreenViewModel: the title shows the interactor's
 * displayName, or the anonymous_user string when that is null, and the avatar loads from the
 * interactor's avatarUrl. setViewModel stores the model and marks bit 0x4, executeBindings then
 * re-registers both LiveData slots, and later LiveData changes come back through b0 as bits 0x1
 * and 0x2. A click on the logo image dispatches a ProfileEditRequest on the view model.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.w_2;
import com.mideto.android.R;

import ui.callback.ClickHandler;
import app.mideto.callbacks.FeedInteractor;
import app.mideto.callbacks.FeedScreenViewModel;
import app.bindingadapters.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;
import ui.base.ActionDispatcher;
import profile.ProfileEditRequest;

public final class ToolbarBinding extends AppBarBinding implements ClickHandler {
    /**
     * Views with no binding expression (toolbar, logo text, logo circle) take slots 4 to 6; slots
     * 0 to 3 hold the app bar, logo image, avatar and title.
     */
    public static final SparseIntArray VIEW_IDS;
    public final w_2 profileEditListener;
    /**
     * Bits: 0x1 for displayName in slot 0, 0x2 for avatarUrl in slot 1, 0x4 for a new viewModel,
     * 0x8 for a full invalidate; read and cleared under synchronized (this).
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        ToolbarBinding.VIEW_IDS.put(R.id.toolbar, 4);
        ToolbarBinding.VIEW_IDS.put(R.id.mideto_logo_text, 5);
        ToolbarBinding.VIEW_IDS.put(R.id.mideto_logo_cirle, 6);
    }

    public ToolbarBinding(final View view) {
        // 7 covers slots 0 through 6.
        this(view, a0(view, 7, null, ToolbarBinding.VIEW_IDS));
    }

    private ToolbarBinding(final View view, final Object[] array) {
        // Casts follow array slots, not parameter order: slot 3, the title, is passed before slot
        // 2, the avatar.
        super(null, view, (AppBarLayout)array[0], (ImageView)array[1], (TextView)array[3], (CircleImageView)array[2]);
        this.dirtyFlags = -1L;
        this.appBar.setTag((Object)null);
        this.logoImage.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.avatarImage.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so the first rebind, which attaches it to logoImage, never
        // sees null.
        this.profileEditListener = new w_2(this, 1, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copy and clear under the lock so bits set while this pass runs wait for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FeedScreenViewModel viewModel = this.viewModel;
        String value3 = null;
        String value4;
        LiveData<String> displayName;
        boolean b;
        LiveData<String> avatarUrl;
        // 0xF is any of the four bits; 0xD is displayName's bit plus 0x4 and 0x8, 0xE is
        // avatarUrl's bit plus the same two, so a new model or full invalidate re-reads both.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            FeedInteractor interactor;
            if (viewModel != null) {
                interactor = viewModel.interactor;
            }
            else {
                interactor = null;
            }
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (interactor != null) {
                    displayName = interactor.displayName;
                }
                else {
                    displayName = null;
                }
                // Ties slot 0 to displayName, and b0 with n 0 is its change path.
                this.updateLiveDataRegistration(0, displayName);
                if (displayName != null) {
                    value4 = displayName.getValue();
                }
                else {
                    value4 = null;
                }
                // b only records whether a display name is present; it picks the title below.
                b = (value4 != null);
                if ((dirtyFlags & 0xDL) != 0x0L) {
                    if (b) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
            else {
                value4 = null;
                b = false;
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                if (interactor != null) {
                    avatarUrl = interactor.avatarUrl;
                }
                else {
                    avatarUrl = null;
                }
                // Ties slot 1 to avatarUrl, and b0 with n 1 is its change path.
                this.updateLiveDataRegistration(1, avatarUrl);
                if (avatarUrl != null) {
                    value3 = avatarUrl.getValue();
                }
            }
        }
        else {
            value4 = null;
            b = false;
        }
        // Example: displayName holding null gives b false, so the title becomes the anonymous_user
        // string; any non-null name is shown unchanged.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            String s;
            if (b) {
                s = value4;
            }
            else {
                s = this.titleText.getResources().getString(R.string.anonymous_user);
            }
            value4 = s;
        }
        // Only invalidateAll sets 0x8, so the logo's click listener is attached once per full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.logoImage.setOnClickListener(this.profileEditListener);
        }
        if ((long)(dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, value4);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            // value3 stays null when the interactor, avatarUrl or its value is null, and that null
            // is what gets passed here.
            BindingAdapters.loadImageInto(this.avatarImage, value3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, which sits inside 0xD, 0xE and 0xF, so a full invalidate refreshes the
            // title, the avatar and the click listener.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int n) {
        // The click number is not checked, since profileEditListener is the only one this binding
        // builds; a null model makes the click do nothing.
        final ActionDispatcher viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.dispatch(new ProfileEditRequest());
        }
    }

    @Override
    public final boolean b0(final int n, final int n2, final Object o) {
        // Slot n from updateLiveDataRegistration with n2 0 sets bit 1 << n (slot 0 gives 0x1, slot
        // 1 gives 0x2) and returns true; any other pair returns false.
        boolean b = true;
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Only variable id 1 is accepted and goes through setViewModel; other ids return false and
        // leave state unchanged.
        if (1 == n) {
            this.setViewModel((FeedScreenViewModel)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setViewModel(final FeedScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both 0xD and 0xE, so the next pass replaces both LiveData registrations
            // with the new model's.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
