/*
 * A plain holder for a multi-choice row; MultiChoiceAdapter.onCreateViewHolder assigns its
 * checkbox and title view right after construction.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

public final class MultiChoiceViewHolder extends RecyclerView.ViewHolder {
    public AppCompatCheckBox checkBox;

    public TextView titleView;


    public MultiChoiceViewHolder(View itemView) {
        super(itemView);
    }
}
