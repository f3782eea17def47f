// Stand-in for Google Play services' FusedLocationProviderClient (play-services-location is not in
// the build, and no location service runs under Robolectric). getLastLocation answers the location
// that a test sets with setLastLocation, and no location (null) until then.
package app.geo;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationClient {
    private static Location lastLocation;

    public FusedLocationClient(Context context) {
    }

    public static void setLastLocation(Location location) {
        lastLocation = location;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastLocation);
    }
}
