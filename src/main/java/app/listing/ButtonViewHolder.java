/*
 * A row holder for a single button; the button field is not set here and must be assigned after
 * construction.
 */
package app.listing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public FancyButton button;

    public ButtonViewHolder(View itemView) {
        super(itemView);
    }
}
