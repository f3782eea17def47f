/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.web;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;

import java.util.ArrayList;

public class PermissionChromeClient {
    public boolean awaitingPermissions;
    public GeolocationPermissions.Callback geolocationCallback;
    public String geolocationOrigin;
    public ArrayList grantedResources;
    public PermissionRequest permissionRequest;
    public ArrayList pendingPermissions = new ArrayList();

    public void requestPermissions(ArrayList permissions) {
    }
}
