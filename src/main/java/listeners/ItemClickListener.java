package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.mideto.android.model.ServiceItem;

import ui.services.GoToServiceOrderFragmentArgs;

/**
 * Click on a row of the services list (kind 3): opens the detail of the row's service through the
 * navigation controller that hosts the row. A row whose item has not loaded yet (null) does nothing.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object item;
    public final int kind;
    public final Object adapter;

    public ItemClickListener(Object item, int kind, Object adapter) {
        this.item = item;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ServiceItem service = (ServiceItem) item;
        if (service == null) {
            return;
        }
        Navigation.findNavController(view).navigate(new GoToServiceOrderFragmentArgs(false,
                String.valueOf(service.getId()), service.getName(), service.getServiceCategory(),
                service.getProvider(), service.getAddress()));
    }
}
