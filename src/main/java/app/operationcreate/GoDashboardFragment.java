/*
 * Navigation directions to the dashboard whose only argument is a bottom-menu visibility flag,
 * sent under the key bottom_menu_visible with the action id R.id.go_dashboard_fragment. Equality,
 * hash and text form all rest on that one flag, so two instances with the same flag are
 * interchangeable.
 */
package app.operationcreate;

import android.os.Bundle;

import com.mideto.android.R;

public final class GoDashboardFragment implements androidx.navigation.NavDirections {
    public final boolean bottomMenuVisible;

    public GoDashboardFragment(boolean bottomMenuVisible) {
        this.bottomMenuVisible = bottomMenuVisible;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that edits it leaves this object
        // unchanged.
        Bundle bundle = new Bundle();
        bundle.putBoolean("bottom_menu_visible", this.bottomMenuVisible);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.go_dashboard_fragment;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoDashboardFragment)) {
            return false;
        }
        if (this.bottomMenuVisible != ((GoDashboardFragment) other).bottomMenuVisible) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.bottomMenuVisible);
    }

    public final String toString() {
        return "GoDashboardFragment(bottomMenuVisible=" + this.bottomMenuVisible + ")";
    }
}
