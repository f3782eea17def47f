/*
 * Holds one person row's views; PersonListAdapter.onCreateViewHolder looks them up once, and
 * onBindViewHolder rewrites their text and icon listeners on each bind.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;

public final class PersonViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;

    public TextView birthDateView;

    public IconicsImageView deleteIcon;

    public IconicsImageView editIcon;

    public PersonViewHolder(View view) {
        super(view);
    }
}
