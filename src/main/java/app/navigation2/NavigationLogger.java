/*
 * Logs the controller, destination and arguments of every navigation change under three debug
 * tags; String.valueOf turns a null argument into the text null.
 */
package app.navigation2;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavigationLogger implements NavController.OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination navDestination, Bundle bundle) {
        Log.d("controller", String.valueOf(controller));
        Log.d("destination", String.valueOf(navDestination));
        Log.d("arguments", String.valueOf(bundle));
    }
}
