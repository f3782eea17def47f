/*
 * Tells DiffUtil how to compare ServiceItem entries: the same item is judged by id, the same
 * contents by full equality. One shared INSTANCE is used.
 */
package ui.services;

import androidx.recyclerview.widget.DiffUtil;

import com.mideto.android.model.ServiceItem;

import checks.ArgumentValidator;

public final class ServiceItemDiffCallback extends DiffUtil.ItemCallback {
   public static final ServiceItemDiffCallback INSTANCE = new ServiceItemDiffCallback();

   @Override
   public final boolean areContentsTheSame(Object oldObject, Object newObject) {
      // Items are cast before the null checks, so an entry of another type fails at the cast.
      ServiceItem oldItem = (ServiceItem)oldObject;
      ServiceItem newItem = (ServiceItem)newObject;
      ArgumentValidator.checkNotNullParameter(oldItem, "oldItem");
      ArgumentValidator.checkNotNullParameter(newItem, "newItem");
      return ArgumentValidator.areEqual(oldItem, newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldObject, Object newObject) {
      ServiceItem oldItem = (ServiceItem)oldObject;
      ServiceItem newItem = (ServiceItem)newObject;
      ArgumentValidator.checkNotNullParameter(oldItem, "oldItem");
      ArgumentValidator.checkNotNullParameter(newItem, "newItem");
      // Matching ids with differing contents make DiffUtil treat the entry as changed in place
      // rather than removed and added.
      return ArgumentValidator.areEqual(oldItem.getId(), newItem.getId());
   }
}
