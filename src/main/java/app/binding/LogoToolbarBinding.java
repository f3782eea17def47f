/*
 * Binds a toolbar with a logo image whose clicks send a ProfileEditRequest to the
 * AddressRepository held in viewModel. The only rendering is attaching clickListener to
 * primaryView on the reset pass. Setting viewModel marks a bit but changes no view, because the
 * callback reads viewModel at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.mideto.android.R;

import ui.callback.ClickHandler;
import address.AddressRepository;
import profile.ProfileEditRequest;

public final class LogoToolbarBinding
        extends ToolbarScrollBinding
        implements ClickHandler {

    /**
     * viewModel is cast on every click, so anything other than an AddressRepository stored there
     * fails with ClassCastException; null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int v) {
        AddressRepository model = (AddressRepository) viewModel;
        if (model != null) {
            model.dispatch(new ProfileEditRequest());
        }
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mideto_logo_text, 2);
        sViewsWithIds.put(R.id.mideto_logo_cirle, 3);
    }

    public final com.google.android.material.datepicker.w_2 clickListener;

    /**
     * Bit 0x1 marks a new viewModel and 0x2 a reset; U reacts only to 0x2.
     */
    public long dirtyFlags = -1L;

    public LogoToolbarBinding(View root) {
        this(root, androidx.databinding.h_2.a0(root, 4, null, sViewsWithIds));
    }

    private LogoToolbarBinding(View root, Object[] bindings) {
        // Slot 1 becomes primaryView and slot 0 the toolbar; the two logo images in slots 3 and 2
        // come from sViewsWithIds.
        super(
                null,
                root,
                ((ImageView) bindings[1]),
                ((ImageView) bindings[3]),
                ((ImageView) bindings[2]),
                ((Toolbar) bindings[0])
        );
        this.primaryView.setTag(null);
        ((Toolbar) this.toolbar).setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        Y();
    }

    @Override
    public final void Y() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        d0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; it sets 0x1, which U ignores.
        if (3 == variableId) {
            this.viewModel = (AddressRepository) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            E(3);
            d0();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        // No LiveData is observed here, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public final void U() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                    this.primaryView.setOnClickListener(this.clickListener);
        }
    }
}
