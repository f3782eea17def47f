package app.listing;

import android.text.Editable;
import android.text.TextWatcher;

import text.StringUtilsKt;

public final class FormTextWatcher implements TextWatcher {
    public final FormAdapter form;
    public final StringViewHolder holder;

    public FormTextWatcher(FormAdapter form, StringViewHolder holder) {
        this.form = form;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CharSequence charSequence = null;

        // An emptied field stores null, not an empty string. Other text goes through
        // StringUtilsKt.trim first, and a null Editable stores the string "null".
        if (s != null && s.length() == 0) {
            form.items.get(holder.getAdapterPosition()).setValue(null);
            return;
        }
        if (s != null) {
            charSequence = StringUtilsKt.trim(s);
        }

        form.items.get(holder.getAdapterPosition()).setValue(String.valueOf(charSequence));
    }
}
