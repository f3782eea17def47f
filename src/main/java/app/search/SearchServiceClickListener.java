/*
 * One click listener serves two controls of the service search screen, chosen by action. Action 0
 * opens city search with the bottom menu hidden. Any other value checks that Google Play services
 * is usable and then asks for location permissions. If it is not usable, a toast tells the user to
 * update or install it.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.mideto.android.R;
import com.mideto.android.presentation.screens.search_service.SearchServiceFragment;

import androidx.navigation.NavController;

import com.google.android.gms.common.GoogleApiAvailability;

public final class SearchServiceClickListener implements View.OnClickListener {
    public final int action;
    public final SearchServiceFragment fragment;

    public SearchServiceClickListener(SearchServiceFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        SearchServiceFragment fragment = this.fragment;
        int action = this.action;

        switch (action) {
            case 0:
                int companion0 = SearchServiceFragment.companion;
                NavController navController = fragment.getNavController();

                Bundle bundle = new Bundle();
                // The destination receives bottom_menu_visible set to false through its arguments.
                bundle.putBoolean("bottom_menu_visible", false);
                navController.navigate(R.id.go_to_city_search, bundle, null);
                break;
            default:
                int companion1 = SearchServiceFragment.companion;

                GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                Context context = fragment.requireContext();
                // The result is compared against the library's codes: 0 is SUCCESS and 2 is
                // SERVICE_VERSION_UPDATE_REQUIRED. An outdated install therefore gets the update
                // message, and every other code gets the download message.
                int rcode = googleApiAvailability.isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                if (rcode == 0) {
                    String[] permission = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    // Fine and coarse location are requested together through the fragment's
                    // launcher; the answer arrives in the callback registered with that launcher.
                    fragment.activityLauncher.launch(permission);
                } else if (rcode == 2) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.update_play_services), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.download_play_services), Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
