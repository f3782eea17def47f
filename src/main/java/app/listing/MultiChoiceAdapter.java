/*
 * A RecyclerView adapter for a multi-choice list of children, where each row has a title and a
 * checkbox. Selection is kept in two places: selectedChildren holds the chosen Child objects and
 * selectionStates holds the checked flag for each position. toggleSelection, reached from
 * ChildSelectClickListener, flips both together. Binding reads the flags back so that recycled
 * rows show the right checkbox.
 */
package app.listing;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;
import com.mideto.android.model.Child;

import java.util.ArrayList;

import strings.StringJoiner;
import checks.ArgumentValidator;

public final class MultiChoiceAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case the adapter reports zero rows.
     */
    public ArrayList children;
    public ArrayList selectedChildren;

    /**
     * Keyed by adapter position; a missing key means unchecked.
     */
    public SparseBooleanArray selectionStates;

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.children;
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * A null child leaves selectedChildren untouched but still flips the checkbox. Membership uses
     * equals, so a child equal to one already selected is removed. For example, an unchecked
     * position 3 is stored as true and checked, and a second call sets it back to false.
     */
    public final void toggleSelection(MultiChoiceViewHolder holder, int position, Child child) {
        if (child != null) {
            if (selectedChildren.contains(child)) {
                selectedChildren.remove(child);
            } else {
                selectedChildren.add(child);
            }
        }
        if (selectionStates.get(position, false)) {
            selectionStates.put(position, false);
            holder.checkBox.setChecked(false);
        } else {
            selectionStates.put(position, true);
            holder.checkBox.setChecked(true);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        String str;
        MultiChoiceViewHolder holder = (MultiChoiceViewHolder) viewHolder;
        ArgumentValidator.checkNotNullParameter(holder, "holder");
        Child child = null;
        // Restores this row's flag before the listeners are attached, so a recycled checkbox never
        // shows a previous row's state.
        boolean checked = this.selectionStates.get(index, false);
        AppCompatCheckBox appCompatCheckBox = holder.checkBox;
        appCompatCheckBox.setChecked(checked);
        ArrayList arrayList = this.children;
        if (arrayList != null) {
            // With a null list, child stays null and the title is built from null names.
            child = (Child) arrayList.get(index);
        }
        if (child != null) {
            str = child.getFirstName();
        } else {
            str = null;
        }
        String concat = StringJoiner.concat(str, " ", child != null ? child.getLastName() : null);
        holder.titleView.setText(concat);
        // Mode 0 on the whole row and mode 1 on the checkbox both go through toggleSelection,
        // which sets the checkbox explicitly after the click.
        ChildSelectClickListener onClickListener2 = new ChildSelectClickListener(this, holder, index, child, 0);
        holder.itemView.setOnClickListener(onClickListener2);
        ChildSelectClickListener onClickListener = new ChildSelectClickListener(this, holder, index, child,1);
        appCompatCheckBox.setOnClickListener(onClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ArgumentValidator.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent, since RecyclerView attaches item views itself.
        View inflate = from.inflate(R.layout.dialog_custom_multichoice_item, parent, false);
        ArgumentValidator.checkNotNull(inflate);
        MultiChoiceViewHolder multiChoiceViewHolder = new MultiChoiceViewHolder(inflate);
        View titleView = inflate.findViewById(R.id.md_title);
        ArgumentValidator.checkNotNullExpressionValue(titleView, "findViewById(...)");
        multiChoiceViewHolder.titleView = (TextView) titleView;
        View checkBoxView = inflate.findViewById(R.id.md_control);
        ArgumentValidator.checkNotNullExpressionValue(checkBoxView, "findViewById(...)");
        multiChoiceViewHolder.checkBox = (AppCompatCheckBox) checkBoxView;
        return multiChoiceViewHolder;
    }
}
