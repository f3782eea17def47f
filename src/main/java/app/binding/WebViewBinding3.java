/*
 * Binds a web page screen with a toolbar and a web view to two models. pageStateModel's HTML
 * LiveData is loaded into the web view, and toolbar clicks send a default event to webPageModel.
 * Setters and LiveData changes OR bits into dirtyFlags. U snapshots and clears them, binds the
 * toolbar listener on the reset pass, and reloads HTML when the page model, its HTML or a reset is
 * flagged.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.mideto.android.R;

import app.bindingadapters.BindingAdapters;
import ui.callback.ClickHandler;
import ui.base.BaseViewModel;
import webpage.PageStateModel;
import webpage.SearchHistoryRepository;

public final class WebViewBinding3
        extends WebPageBinding
        implements ClickHandler {

    /**
     * webPageModel is read at click time; when it is null the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int v) {
        BaseViewModel model = webPageModel;
        if (model != null) {
            model.sendDefaultEvent();
        }
    }

    public final com.google.android.material.datepicker.w_2 clickListener;

    /**
     * Bit 0x1 marks an HTML LiveData change, 0x2 a new pageStateModel, 0x4 a new webPageModel and
     * 0x8 a reset. 0x4 falls outside both masks in U, so replacing webPageModel re-renders
     * nothing.
     */
    public long dirtyFlags = -1L;

    public WebViewBinding3(View root) {
        // No include or id map is passed; the constructor uses slots 0 to 2 for the root layout,
        // toolbar and web view.
        this(root, androidx.databinding.h_2.a0(root, 3, null, null));
    }

    private WebViewBinding3(View root, Object[] bindings) {
        super(
                null,
                root,
                ((MaterialToolbar) bindings[1]),
                ((WebView) bindings[2])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        Y();
    }

    @Override
    public final void Y() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        // Example: g0(4, p) sets 0x2 and g0(3, r) sets 0x4, both returning true; other ids return
        // false.
        if (4 == variableId) {
            this.pageStateModel = (PageStateModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            E(4);
            d0();
        } else if (3 == variableId) {
            this.webPageModel = (SearchHistoryRepository) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0:
                return onChangePageStateModelHtmlLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole object
    private boolean onChangePageStateModelHtmlLiveData(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void U() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PageStateModel page_state_model = this.pageStateModel;
        MutableLiveData html_live_data = null;
        String html_live_dataGetValue = null;

        if ((dirtyFlags & 0xbL) != 0) {

            if (page_state_model != null) {
                // read pageStateModel.htmlLiveData
                html_live_data = page_state_model.htmlLiveData;
            }
            // Slot 0 matches b0's case for the HTML change handler and is passed even when null.
            h0(0, html_live_data);


            if (html_live_data != null) {
                // read pageStateModel.htmlLiveData.getValue()
                html_live_dataGetValue = (String) html_live_data.getValue();
            }
        }
        // Only a reset binds the toolbar listener.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setClickListener(this.toolbar, clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            WebView webView = this.webView;
            // A null HTML value skips the load, so the web view keeps whatever it showed before;
            // an empty string is still loaded.
            if (html_live_dataGetValue != null) {
                // The MIME string carries the charset, and null is passed as the encoding
                // argument.
                webView.loadData(html_live_dataGetValue, "text/html; charset=UTF-8", null);
            }
        }
    }
}
