/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.screens;

import app.widget.CancelListener;
import app.widget.ScopeHolder;

public class ScreenFragment {
    public static int DEFAULT_FLAG;
    public CancelListener parentCallback;
    public ScopeHolder scopeHolder;
}
