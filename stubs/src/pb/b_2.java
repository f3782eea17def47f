/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda and app.handlers.UiEventHandler's library branch names; not called by the app. */
package pb;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;

public class b_2 {
    public GifsRecyclerView getGifsRecyclerView$giphy_ui_2_3_4_release() { return null; }
    public Settings getGiphySettings$giphy_ui_2_3_4_release() { return null; }
    public void a(Media media) { }

    public static class GifsRecyclerView {
        public TrackingManager getGifTrackingManager$giphy_ui_2_3_4_release() { return null; }
    }

    public static class TrackingManager {
        public void b(Media media, ActionType type) { }
    }

    public static class Settings {
        public boolean t;
    }
}
