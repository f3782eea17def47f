/*
 * Drives a RecyclerView form built from a list of FormType entries. Each entry's column type picks
 * a row kind, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * copies name, value and error state into it. The list is shared with the holders, whose listeners
 * write user edits back into the same FormType objects by adapter position. So the list is both
 * the source for binding and the place where the answers collect.
 */
package app.listing;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;
import com.mideto.android.model.FormType;

import java.util.List;

import app.lists.ListHelpers;
import text.StringUtilsKt;
import app.util.UiUtils;

public final class FormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * optionsViewType and booleanViewType are the codes returned by getItemViewType and compared
     * in onCreateViewHolder; plain strings use the bare 0.
     */
    public final int optionsViewType = 1;
    public final int booleanViewType = 2;
    public final List<FormType> items;
    public final Activity activity;

    public FormAdapter(List<FormType> items, FragmentActivity activity) {
        this.items = items;
        this.activity = activity;
    }
    
    @Override
    public int getItemViewType(int position) {
        // Any column type other than the three below keeps -1.
        int viewType = -1;
        String columnType = items.get(position).getColumnType();
        
        switch (columnType) {
            case "options":
                viewType = optionsViewType;
                break;
            case "boolean":
                viewType = booleanViewType; // checkbox
                break;
            case "string":
                viewType = 0; // edit_string
                break;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.form_string_item, parent, false);
            viewHolder = new StringViewHolder(this, view);
        } else if (viewType == this.optionsViewType) {
            LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
            View view2 = inflater2.inflate(R.layout.form_options_item, parent, false);
            viewHolder = new OptionsViewHolder(this, view2);
        } else {
            LayoutInflater inflater3 = LayoutInflater.from(parent.getContext());
            View view3 = inflater3.inflate(R.layout.form_checkbox_item, parent, false);
            viewHolder = new CheckboxViewHolder(this, view3);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FormType item = items.get(position);
        
        // Holders are matched by class rather than by view type, so each branch below runs only
        // for its own holder kind.
        if (holder instanceof StringViewHolder) {
            ((StringViewHolder) holder).titleView.setText(item.getName());
            
            // Setting the text fires the FormTextWatcher added in StringViewHolder, so binding
            // also writes back. A blank value ends up stored as null, and other text passes
            // through StringUtilsKt.trim.
            String value = item.getValue();

            // The field text is set only for a non-blank value. Otherwise the EditText is
            // cleared.
            if (value != null && !StringUtilsKt.isBlank(value)) {
                ((StringViewHolder) holder).editText.setText(item.getValue());
            } else {
                ((StringViewHolder) holder).editText.setText("");
            }

            // The else path clears the error explicitly; otherwise a recycled row would keep the
            // required-field message of the entry it showed before.
            if (item.getErrorHasOccurred()) {
                ((StringViewHolder) holder).inputLayout.setError(activity.getResources().getString(R.string.required_field));
            } else {
                ((StringViewHolder) holder).inputLayout.setError(null);
            }
        }

        // parseBoolean reads null and anything other than "true" (ignoring case) as unticked.
        // Changing the tick here also fires the FormTypeCheckListener set in the holder.
        if (holder instanceof CheckboxViewHolder) {
            ((CheckboxViewHolder) holder).titleView.setText(item.getName());
            // A recycled row keeps its last tick, so the stored "true" or "false" is set each time.
            ((CheckboxViewHolder) holder).checkBox.setChecked(Boolean.parseBoolean(item.getValue()));

            if (item.getErrorHasOccurred()) {
                UiUtils.show(((CheckboxViewHolder) holder).errorView);
            } else {
                UiUtils.hide(((CheckboxViewHolder) holder).errorView);
            }
        }
            
        if (holder instanceof OptionsViewHolder) {
            ((OptionsViewHolder) holder).hintView.setText(item.getName());
            List<String> optionsNames = item.getOptions();
            String selectedValue = item.getValue();
            OptionsViewHolder optionsHolder = (OptionsViewHolder) holder;
            
            if (optionsNames != null) {
                // The option names are joined with a comma separator and saved on the entry
                // through setValues, apart from the single selected value kept by setValue.
                String joinedNames = ListHelpers.joinToString(optionsNames, ",", null, null, null, 62);
                FormType currentItem = optionsHolder.adapter.items.get(optionsHolder.getAdapterPosition());
                currentItem.setValues(joinedNames);
               
                // A new ArrayAdapter over this entry's option names is built on every bind through
                // this branch.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(optionsHolder.adapter.activity, android.R.layout.simple_spinner_item, optionsNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                optionsHolder.spinner.setAdapter(adapter);
                
                // ArrayAdapter.getPosition finds the stored value by equality among the option
                // names. A null or empty value skips this step and leaves the spinner's current
                // selection.
                if (selectedValue != null && selectedValue.length() != 0) {
                    optionsHolder.spinner.setSelection(adapter.getPosition(selectedValue));
                }

                // The holder itself is the listener and writes the chosen option name back through
                // setValue.
                optionsHolder.spinner.setOnItemSelectedListener(optionsHolder);
            }
        }
    }
}
