/*
 * Holds one spinner row of the form list. Acting as its own selection listener, it stores the
 * chosen option text into the FormType at the holder's adapter position.
 */
package app.listing;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;

public final class OptionsViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemSelectedListener {


    public final AppCompatSpinner spinner;
    public final TextView hintView;
    public final FormAdapter adapter;


    public OptionsViewHolder(FormAdapter formAdapter, @NonNull View view) {
        super(view);
        this.adapter = formAdapter;
        View spinner = view.findViewById(R.id.spinner);
        this.spinner = (AppCompatSpinner) spinner;
        View hintView = view.findViewById(R.id.hint);
        this.hintView = (TextView) hintView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // String.valueOf turns the selected item into its text; a null AdapterView stores the
        // string "null".
        adapter.items.get(getAdapterPosition()).setValue(String.valueOf(adapterView == null ? null : adapterView.getItemAtPosition(i)));
    }


    /**
     * Clearing the selection leaves the stored value unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
