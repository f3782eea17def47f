/*
 * Abstract binding that keeps a title text view, a progress bar and a material button from one
 * layout; the constructor takes them in that order and stores each in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressButtonBinding extends androidx.databinding.h_2 {
    public final MaterialButton actionButton;
    public final MaterialTextView titleView;
    public final ProgressBar progressBar;
    public static final int viewIdIndex = 0;

    public ProgressButtonBinding(Object obj, View view, MaterialTextView materialTextView, ProgressBar progressBar,
            MaterialButton materialButton) {
        super(0, view, obj);
        this.titleView = materialTextView;
        this.progressBar = progressBar;
        this.actionButton = materialButton;
    }
}
