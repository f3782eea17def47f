/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.screens;

import android.content.Context;
import android.view.View;

public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }

    public void applyUpdate() {
    }
}
