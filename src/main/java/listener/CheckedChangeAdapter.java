package listener;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * The checked-state listener a binding installs for a two-way bound check box: every change of the
 * checked state tells the binding's inverse listener to read the box back into its LiveData.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final InverseBindingListener listener;

    public CheckedChangeAdapter(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onChange();
    }
}
