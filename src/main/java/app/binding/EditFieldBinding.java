/*
 * Abstract binding for one text input row: a container with an editable field, label, hint, error
 * and counter texts, and a trailing container with an icon, all final and set once in the
 * constructor. The CheckoutState in editState is the model, and subclasses implement setEditState
 * to store it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mikepenz.iconics.view.IconicsImageView;

import app.operationcreate.CheckoutState;

public abstract class EditFieldBinding extends androidx.databinding.h_2 {
    public final ConstraintLayout inputContainer;
    public final TextInputEditText inputField;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView counterText;
    public final ConstraintLayout trailingContainer;
    public final IconicsImageView trailingIcon;
    /**
     * Not final: it starts null and is replaced only through setEditState.
     */
    public CheckoutState editState;

    /**
     * Parameters come in a different order from the field declarations (inputField first,
     * inputContainer third), so a subclass must pass views in this parameter order, not field
     * order.
     */
    public EditFieldBinding(final Object o, final View view, final TextInputEditText inputField, final TextView labelText, final ConstraintLayout inputContainer, final TextView hintText,
            final TextView counterText, final TextView errorText, final ConstraintLayout trailingContainer, final IconicsImageView trailingIcon) {
        super(3, view, o);
        this.inputField = inputField;
        this.labelText = labelText;
        this.inputContainer = inputContainer;
        this.hintText = hintText;
        this.counterText = counterText;
        this.errorText = errorText;
        this.trailingContainer = trailingContainer;
        this.trailingIcon = trailingIcon;
    }

    public abstract void setEditState(final CheckoutState editState);
}
