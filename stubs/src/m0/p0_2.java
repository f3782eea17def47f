/* Compile-time stand-in of an obfuscated library class that the merged class app.handlers.UiEventHandler's library branch names; not called by the app. */
package m0;

import android.view.View;

public class p0_2 {
    public static Object k(View view) { return null; }
}
