/*
 * Holds one text-input row of the form list. It attaches a FormTextWatcher that writes each edit
 * into the FormType at the holder's current adapter position.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mideto.android.R;

public final class StringViewHolder extends RecyclerView.ViewHolder {
    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;
    public final TextView titleView;

    public StringViewHolder(FormAdapter adapter, @NonNull View itemView) {
        super(itemView);

        View inputLayout = itemView.findViewById(R.id.input_string_type);
        this.inputLayout = (TextInputLayout) inputLayout;
        View editText = itemView.findViewById(R.id.edit_string_type);
        this.editText = (TextInputEditText) editText;
        titleView = itemView.findViewById(R.id.form_title);
        // The watcher is attached once per holder, so a recycled holder keeps it and writes to
        // whichever row it is bound to.
        this.editText.addTextChangedListener(new FormTextWatcher(adapter, this));
    }
}
