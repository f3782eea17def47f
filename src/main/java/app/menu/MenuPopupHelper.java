/*
 * Builds, caches and shows a popup for a menu anchored to a view. getPopup creates the popup on
 * first use, choosing one of two implementations by the screen's smallest side, and copies the
 * helper's settings into it. showAt then sets the title, offsets and epicenter before showing it.
 * dismiss drops the cached popup and forwards to an optional listener, so the next getPopup builds
 * a new one.
 */
package app.menu;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.mideto.android.R;

public class MenuPopupHelper {
    public final Context context;
    public final int defStyleAttr;
    public final int defStyleRes;
    public final MenuBuilder menu;
    public final boolean overlapAnchor;
    public View anchorView;
    /**
     * Cached popup; null until getPopup first runs and null again after dismiss.
     */
    public FormFieldHandler popup;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Given to each new popup as its dismiss listener; it is built with a reference to this
     * helper.
     */
    public final CheckoutState internalDismissListener;
    public MenuPresenterCallback presenterCallback;
    public boolean forceShowIcon;
    public int gravity;

    public MenuPopupHelper(int defStyleAttr, int defStyleRes, Context context, View anchorView, MenuBuilder menu, boolean overlapAnchor) {
        // Default gravity; like the other settings, it reaches a popup only when getPopup creates
        // one.
        this.gravity = 8388611;
        this.internalDismissListener = new CheckoutState(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overlapAnchor = overlapAnchor;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    public final FormFieldHandler getPopup() {
        FormFieldHandler menuPopup;
        if (this.popup == null) {
            // Uses the display's real size, so the smallest side is measured on the full screen;
            // e.g. 1080 x 2340 gives min = 1080 px, which is then compared with the dimension
            // resource in pixels.
            Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            int min = Math.min(point.x, point.y);
            // Wide enough screens get the other popup variant
            if (min >= this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                Context context = this.context;
                View view = this.anchorView;
                int styleAttr = this.defStyleAttr;
                int styleRes = this.defStyleRes;
                boolean overlap = this.overlapAnchor;
                // This constructor takes no menu; the menu reaches it through addMenu below, as it
                // does for the other variant.
                menuPopup = new ViewEvent(context, view, styleAttr, styleRes, overlap);
            } else {
                Context popupContext = this.context;
                MenuBuilder menuBuilder = this.menu;
                View popupAnchor = this.anchorView;
                int popupStyleAttr = this.defStyleAttr;
                int popupStyleRes = this.defStyleRes;
                boolean popupOverlap = this.overlapAnchor;
                menuPopup = new CascadingMenuPopup(popupStyleAttr, popupStyleRes, popupContext, popupAnchor, menuBuilder, popupOverlap);
            }
            // Settings are copied only here, so later changes to anchorView, presenterCallback,
            // forceShowIcon or gravity do not reach a cached popup until dismiss clears it.
            menuPopup.addMenu(this.menu);
            menuPopup.setOnDismissListener(this.internalDismissListener);
            menuPopup.setAnchorView(this.anchorView);
            menuPopup.setPresenterCallback(this.presenterCallback);
            menuPopup.setForceShowIcon(this.forceShowIcon);
            menuPopup.setGravity(this.gravity);
            this.popup = menuPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        MenuPopup menuPopup = this.popup;
        // False when no popup has been built or the last one was dismissed.
        return menuPopup != null && menuPopup.isShowing();
    }

    public void dismiss() {
        // The cache is cleared before notifying, so isShowing already returns false inside the
        // listener.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
        FormFieldHandler popup = getPopup();
        popup.setShowTitle(showTitle);
        // Without offsets, nothing below is set, and a cached popup keeps the offsets and
        // epicenter from an earlier call.
        if (useOffsets) {
            // Gravity is resolved against the anchor's layout direction; when its low three bits
            // equal 5, x moves left by the anchor width, e.g. x = 300 with a 120 px wide anchor
            // gives 180.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // Half of 48 dp in pixels, truncated to int: density 3.0 gives 72, so the epicenter is
            // a 144 px square centered on (x, y).
            int halfSize = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }
}
