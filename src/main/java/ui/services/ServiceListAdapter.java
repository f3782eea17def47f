/*
 * Paged RecyclerView adapter for ServiceItem rows. onCreateViewHolder inflates service_list_item
 * and stores five child views in a ServiceViewHolder. onBindViewHolder fills them from the item at
 * the position, routing text through getDisplayText so empty values get a placeholder, and loads
 * the logo with Glide. It also sets a click listener that receives the item, 3 and this adapter.
 */
package ui.services;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagingDataAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mideto.android.R;
import com.mideto.android.model.ServiceItem;

import listeners.ItemClickListener;
import checks.ArgumentValidator;

public final class ServiceListAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * This field is not assigned in this class, and it is public and mutable.
     */
    public ServicesFragmentHolder host;

    public ServiceListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ServiceViewHolder.
        ServiceViewHolder holder = (ServiceViewHolder)viewHolder;
        ArgumentValidator.checkNotNullParameter(holder, "holder");
        // Reads the item at this position through the paging differ
        Object loaded = getItem(position);
        ServiceItem item = (ServiceItem)loaded;
        // getItem can return null for a placeholder slot. Then no view is touched, so a recycled
        // holder keeps the text and image it showed before.
        if (item != null) {
            Context context = holder.itemView.getContext();
            holder.titleView.setText((CharSequence)item.getName());
            String text = item.getServiceCategory();
            // The context is checked here because getDisplayText calls getString on it.
            ArgumentValidator.checkNotNull(context);
            text = ServiceViewHolder.getDisplayText(context, text);
            TextView categoryView = holder.categoryView;
            categoryView.setText((CharSequence)text);
            text = item.getProvider();
            text = ServiceViewHolder.getDisplayText(context, text);
            holder.personView.setText((CharSequence)text);
            text = item.getServiceCategory();
            text = ServiceViewHolder.getDisplayText(context, text);
            categoryView.setText((CharSequence)text);
            text = item.getAddress();
            text = ServiceViewHolder.getDisplayText(context, text);
            holder.addressView.setText((CharSequence)text);
            // Glide.with(View) ties the request to the view's lifecycle. into replaces any earlier
            // request for the same ImageView, so a recycled row does not receive a stale logo.
            RequestManager requestManager = Glide.with(holder.itemView);
            String logo = item.getLogo();
            requestManager.as(Drawable.class)
                    .load(logo).into(holder.imageView);
        }

        // The listener is set outside the null check, so clicking a placeholder row hands a null
        // item to the listener.
        holder.itemView.setOnClickListener(new ItemClickListener(item, 3, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ArgumentValidator.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself, and the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_list_item, parent, false);
        ArgumentValidator.checkNotNull(view);
        ServiceViewHolder holder = new ServiceViewHolder(view);

        // Views are looked up once here, so each bind only reads holder fields instead of
        // searching the view tree.
        View titleView = view.findViewById(R.id.service_title);
        ArgumentValidator.checkNotNullExpressionValue(titleView, "findViewById(...)");
        holder.titleView = (TextView)titleView;
        View categoryView = view.findViewById(R.id.service_category_name);
        ArgumentValidator.checkNotNullExpressionValue(categoryView, "findViewById(...)");
        holder.categoryView = (TextView)categoryView;
        View personView = view.findViewById(R.id.service_person);
        ArgumentValidator.checkNotNullExpressionValue(personView, "findViewById(...)");
        holder.personView = (TextView)personView;
        View addressView = view.findViewById(R.id.service_adress);
        ArgumentValidator.checkNotNullExpressionValue(addressView, "findViewById(...)");
        holder.addressView = (TextView)addressView;
        View imageView = view.findViewById(R.id.item_image);
        ArgumentValidator.checkNotNullExpressionValue(imageView, "findViewById(...)");
        holder.imageView = (ImageView)imageView;
        return holder;
    }
}
