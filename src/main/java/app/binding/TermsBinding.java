/*
 * Binds a terms screen. HTML from the view model's content LiveData is rendered into a scrolling
 * TextView, the toolbar title is picked from the termsType LiveData, and a toolbar tap dispatches
 * GoBack to the action handler. setVariable and the LiveData callbacks in b0 only set bits and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * just the views whose bits are set.
 */
package app.binding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.mideto.android.R;
import com.mideto.android.presentation.screens.terms.TermsType;

import app.bindingadapters.BindingAdapters;
import ui.callback.ClickHandler;
import terms.TermsActionHandler;
import terms.TermsBuilder;
import terms.TermsEvent;
import ui.base.ActionDispatcher;
import checks.ArgumentValidator;

public final class TermsBinding extends ToolbarScrollBinding implements ClickHandler {

    /**
     * Maps the scroll view's id to slot 3; slots 1 and 2 are the toolbar and text view, cast by
     * the constructor.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    // Bits 1 and 2 track the two LiveData fields, 4 and 8 the variables, 16 a full rebind.
    public long dirtyFlags = -1;

    public final com.google.android.material.datepicker.w_2 termsListener;

    static {
        viewIdIndex.put(R.id.scrollView, 3);
    }

    public TermsBinding(View view) {
        this(view, a0(view, 4, null, viewIdIndex));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private TermsBinding(View view, Object[] bindings) {
        super(null, view, (ScrollView) bindings[3], (TextView) bindings[2], (MaterialToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) super.secondaryView).setTag(null);
        ((MaterialToolbar) super.tertiaryView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, because the full rebind it requests hands this listener to
        // the toolbar.
        this.termsListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String htmlText;
        String title;
        String text;
        // Taking and clearing the flags in one locked step means a change arriving mid-rebind sets
        // fresh bits and is picked up by the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TermsBuilder termsBuilder = (TermsBuilder) super.viewModel;
        // 23 covers bits 1, 2, 4 and 16. Bit 8 alone, a new handler, needs no view update because
        // the click reads the handler when it happens.
        if ((flags & 23) != 0) {
            // 21 is bits 1, 4 and 16. The content LiveData is registered under slot 0, which
            // matches case 0 in b0.
            if ((flags & 21) != 0) {
                androidx.lifecycle.MutableLiveData liveData = termsBuilder != null ? termsBuilder.content : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    htmlText = (String) liveData.getValue();
                } else {
                    htmlText = null;
                }
            } else {
                htmlText = null;
            }
            if ((flags & 22) != 0) {
                androidx.lifecycle.MutableLiveData liveData2 = termsBuilder != null ? termsBuilder.termsType : null;
                updateLiveDataRegistration(1, liveData2);
                TermsType termsType = liveData2 != null ? (TermsType) liveData2.getValue() : null;
                // A null termsType, or any other value, counts as not global and gives the GDPR
                // toolbar title.
                boolean isGlobal = termsType == TermsType.TERMS_GLOBAL;
                if ((flags & 22) != 0) {
                    if (isGlobal) {
                        flags |= 64;
                    } else {
                        flags |= 32;
                    }
                }
                title = ((MaterialToolbar) this.tertiaryView).getResources().getString(isGlobal ? R.string.toolbar_title_terms : R.string.toolbar_title_gdpr);
            } else {
                title = null;
            }
            text = htmlText;
        } else {
            title = null;
            text = null;
        }
        // Example: a content change alone gives flags 1, which passes 21 but not 22, so the text
        // is redrawn and the toolbar title is left alone. A null content value clears the text.
        if ((21 & flags) != 0) {
            String source = text;
            TextView view = (TextView) super.secondaryView;
            ArgumentValidator.checkNotNull(view, "view");
            view.setText(text != null ? Html.fromHtml(source) : null);
        }
        // Bit 16 is set only by invalidateAll, so the listener is attached on full rebinds and not
        // on every change.
        if ((16 & flags) != 0) {
            BindingAdapters.setToolbarListener((MaterialToolbar) super.tertiaryView, this.termsListener);
        }
        if ((flags & 22) != 0) {
            ((MaterialToolbar) super.tertiaryView).setTitle(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        ActionDispatcher action = (TermsActionHandler) super.toolbar;
        if (action != null) {
            action.dispatch(TermsEvent.GoBack.INSTANCE);
        }
    }

    @Override
    public final boolean b0(int i, int i2, Object obj) {
        switch (i) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                // Only a change to field 0 counts; other field ids return false and leave the
                // flags unchanged.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 4 sets the view model with bit 4 and id 3 sets the handler with bit 8; any other id
        // returns false and changes nothing.
        if (4 == i) {
            super.viewModel = (TermsBuilder) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        if (3 != i) {
            return false;
        }
        super.toolbar = (TermsActionHandler) obj;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }
}
