/*
 * Row holder whose five view fields the adapter fills after construction. It also has a helper
 * that turns a possibly empty value into display text.
 */
package ui.services;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mideto.android.R;

import text.StringUtilsKt;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView categoryView;
    public TextView personView;
    public TextView addressView;

    public static String getDisplayText(Context ctx, String value) {
        // The empty check runs before trimming, so a whitespace-only value does not get the
        // no_state placeholder.
        return value == null || value.length() == 0 ? ctx.getString(R.string.no_state) : StringUtilsKt.trim(value).toString();
    }

    public ServiceViewHolder(View view) {
        super(view);
    }
}
