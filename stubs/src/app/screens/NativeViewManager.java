/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.screens;

import com.facebook.react.uimanager.c0_2;

public class NativeViewManager extends c0_2 {
    public static int DEFAULT_TAG;
}
