/*
 * List item model that wraps one ServiceItem for a BaseListItem-based list. It provides the
 * service_list_item layout and returns the service_item_id resource as its type. createViewHolder
 * builds a ServiceViewHolder and looks up its five views once, so ServiceViewHolder.bind only sets
 * content.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.items.BaseListItem;
import checks.ArgumentValidator;

import com.mideto.android.R;
import com.mideto.android.model.ServiceItem;

public final class ServiceListItem extends BaseListItem {

    public final ServiceItem serviceItem;

    @Override
    public int getLayoutRes() {
        return R.layout.service_list_item;
    }

    @Override
    public int getType() {
        return R.id.service_item_id;
    }

    public ServiceListItem(ServiceItem serviceItem2) {
        // serviceItem must be non-null; ServiceViewHolder.bind reads it without checks.
        ArgumentValidator.checkParameterNotNull(serviceItem2, "serviceItem");
        this.serviceItem = serviceItem2;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        ServiceViewHolder serviceViewHolder = new ServiceViewHolder(view);
        // Each view must exist in the layout; every checkExpressionNotNull runs before the cast
        // that stores the view in the holder.
        View findViewById = view.findViewById(R.id.service_title);
        ArgumentValidator.checkExpressionNotNull(findViewById, "findViewById(...)");
        serviceViewHolder.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.service_category_name);
        ArgumentValidator.checkExpressionNotNull(findViewById2, "findViewById(...)");
        serviceViewHolder.categoryView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.service_person);
        ArgumentValidator.checkExpressionNotNull(findViewById3, "findViewById(...)");
        serviceViewHolder.providerView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.service_adress);
        ArgumentValidator.checkExpressionNotNull(findViewById4, "findViewById(...)");
        serviceViewHolder.addressView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.item_image);
        ArgumentValidator.checkExpressionNotNull(findViewById5, "findViewById(...)");
        serviceViewHolder.logoView = (ImageView) findViewById5;
        return serviceViewHolder;
    }
}
