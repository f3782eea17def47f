/*
 * Writes a checkbox's checked state back into the FormAdapter's item list. On each change the
 * listener reads the holder's adapter position at that moment, fetches the FormType there, and
 * stores the boolean as the string "true" or "false".
 */
package app.listing;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import checks.ArgumentValidator;

import com.mideto.android.model.FormType;

public final class FormTypeCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FormAdapter owner;

    public final CheckboxViewHolder holder;

    public FormTypeCheckListener(FormAdapter formAdapter, CheckboxViewHolder checkboxViewHolder) {
        this.owner = formAdapter;
        this.holder = checkboxViewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FormAdapter formAdapter = this.owner;
        ArgumentValidator.checkParameterNotNull(formAdapter, "this$0");
        // getAdapterPosition returns NO_POSITION (-1) when the holder has no position, and
        // items.get then throws.
        RecyclerView.ViewHolder viewHolder = this.holder;
        ArgumentValidator.checkParameterNotNull(viewHolder, "this$1");
        ((FormType) formAdapter.items.get(viewHolder.getAdapterPosition())).setValue(String.valueOf(isChecked));
    }
}
