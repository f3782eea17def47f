/*
 * Abstract base that keeps its views as plain View fields, plus two untyped slots, viewModel and
 * toolbar, that a subclass casts to its own types. TermsBinding, for example, stores its
 * TermsBuilder and its action handler in those slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarScrollBinding extends androidx.databinding.h_2 {
    public Object viewModel;
    public final View primaryView;
    public final View secondaryView;
    public final View tertiaryView;
    public Object toolbar;

    /**
     * Stores the given Toolbar in the toolbar slot.
     */
    public ToolbarScrollBinding(Object bindingComponent, View view, ImageView primaryView, ImageView secondaryView,
            ImageView tertiaryView, Toolbar toolbar) {
        super(0, view, bindingComponent);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.toolbar = toolbar;
    }

    /**
     * Leaves toolbar null; TermsBinding's setVariable fills it in later.
     */
    public ToolbarScrollBinding(Object bindingComponent, View view, ScrollView primaryView, TextView secondaryView,
            MaterialToolbar tertiaryView) {
        super(2, view, bindingComponent);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }
}
