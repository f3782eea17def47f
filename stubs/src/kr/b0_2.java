/* Compile-time stand-in of an obfuscated library class that the merged class app.handlers.UiEventHandler's library branch names; not called by the app. */
package kr;

import com.giphy.sdk.core.models.Media;

public class b0_2 {
    public static void C(pb.b_2 dialog, Media media) { }
}
