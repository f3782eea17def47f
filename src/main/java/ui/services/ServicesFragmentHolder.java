/*
 * Holds one ServicesFragment reference in a final field set at construction.
 */
package ui.services;

import com.mideto.android.presentation.screens.services.ServicesFragment;

public final class ServicesFragmentHolder {
   public final ServicesFragment fragment;

   public ServicesFragmentHolder(ServicesFragment fragment) {
      this.fragment = fragment;
   }
}
