/*
 * Displays one ServiceListItem: bind fills the title, category, provider and address text and
 * loads the logo with Glide, and unbind clears every view so a recycled holder shows nothing from
 * its previous item. ServiceListItem.createViewHolder sets the view fields before any bind.
 */
package app.listing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collections.BaseViewHolder;
import collections.ListItem;
import text.StringUtilsKt;
import checks.ArgumentValidator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mideto.android.R;
import com.mideto.android.model.ServiceItem;

import java.util.List;

public final class ServiceViewHolder extends BaseViewHolder {

    public TextView titleView;

    public TextView categoryView;

    public TextView providerView;

    public TextView addressView;

    public ImageView logoView;

    @Override
    public void bind(ListItem listItem, List list) {
        ServiceListItem serviceListItem = (ServiceListItem) listItem;
        // payloads must be non-null but are otherwise unused, so every bind redraws the whole row.
        ArgumentValidator.checkParameterNotNull(list, "payloads");
        Context context = this.itemView.getContext();
        ServiceItem serviceItem = serviceListItem.serviceItem;
        this.titleView.setText(serviceItem.getName());
        String serviceCategory = serviceItem.getServiceCategory();
        // A null or empty category or provider falls back to the no_state string; otherwise the
        // value is trimmed. The name and address are set as given.
        this.categoryView.setText((serviceCategory == null || serviceCategory.length() == 0) ? context.getString(R.string.no_state) : StringUtilsKt.trim(serviceItem.getServiceCategory()).toString());
        String provider = serviceItem.getProvider();
        this.providerView.setText((provider == null || provider.length() == 0) ? context.getString(R.string.no_state) : StringUtilsKt.trim(serviceItem.getProvider()).toString());
        this.addressView.setText(serviceItem.getAddress());
        // The Glide request is scoped to itemView and loads the logo value, as returned, into
        // logoView.
        RequestManager requestManager = Glide.with(this.itemView);
        String logo = serviceItem.getLogo();
        requestManager.as(Drawable.class).load(logo).into(this.logoView);
    }

    @Override
    public void unbind(ListItem listItem) {
        ServiceListItem serviceListItem = (ServiceListItem) listItem;
        this.titleView.setText(null);
        this.categoryView.setText(null);
        this.providerView.setText(null);
        this.addressView.setText(null);
        // Clearing the drawable keeps an old logo from appearing in a reused row.
        this.logoView.setImageDrawable(null);
    }

    public ServiceViewHolder(View view) {
        super(view);
    }
}
