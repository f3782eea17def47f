package app.navigation2;

import android.os.Bundle;
import android.util.Log;

import app.lambdas.DestinationListener;
import app.lambdas.NavDestination;
import app.lambdas.NavigationController;

/**
 * Logs every destination change at debug level, one line each for controller, destination and
 * arguments. Null values print as "null".
 */
public final class NavigationLogger implements DestinationListener {
    @Override
    public final void onDestinationChanged(NavigationController controller, NavDestination navDestination, Bundle bundle) {
        Log.d("controller", String.valueOf(controller));
        Log.d("destination", String.valueOf(navDestination));
        Log.d("arguments", String.valueOf(bundle));
    }
}
