/*
 * Holds one checkbox row of the form list. A tap anywhere on the row container flips the tick and
 * writes "true" or "false" into the FormType at this row's adapter position, which FormAdapter
 * reads back when it binds the row.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;
import com.mideto.android.model.FormType;

public final class CheckboxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public final AppCompatCheckBox checkBox;
    public final TextView titleView;
    public final TextView errorView;
    public final FormAdapter adapter;

    public CheckboxViewHolder(FormAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        View container = itemView.findViewById(R.id.container);
        // The cast makes inflation fail with ClassCastException if the container view is not a
        // ConstraintLayout.
        container = (ConstraintLayout) container;
        View checkBox = itemView.findViewById(R.id.formCheckBox);
        this.checkBox = (AppCompatCheckBox) checkBox;
        titleView = itemView.findViewById(R.id.formCheckTitle);
        View errorView = itemView.findViewById(R.id.checkErrorView);
        this.errorView = (TextView) errorView;

        container.setOnClickListener(this);
        this.checkBox.setOnCheckedChangeListener(new FormTypeCheckListener(this.adapter, this));
    }

    @Override
    public void onClick(@NonNull View view) {
        // When the state changes, setChecked also fires the FormTypeCheckListener set in the
        // constructor, and that happens before the value is stored below.
        checkBox.setChecked(!checkBox.isChecked());

        FormType item = adapter.items.get(getAdapterPosition());
        String value = String.valueOf(checkBox.isChecked());
        item.setValue(value);
    }
}
