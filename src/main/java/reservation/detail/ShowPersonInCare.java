/*
 * Effect carrying the list of children to show, with equals, hashCode and toString built from that
 * list; equality goes through ArgumentValidator.areEqual.
 */
package reservation.detail;

import com.mideto.android.model.Child;

import java.util.List;

import checks.ArgumentValidator;

public final class ShowPersonInCare extends com.bumptech.glide.c_2 {
    public final List<Child> children;

    public ShowPersonInCare(List<Child> children) {
        this.children = children;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPersonInCare)) {
            return false;
        }
        ShowPersonInCare showPersonInCare = (ShowPersonInCare) obj;
        List list = showPersonInCare.children;
        if (!ArgumentValidator.areEqual(this.children, list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // List.hashCode is content-based, so equal lists hash alike; a null list throws here.
        return this.children.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowPersonInCare(children=" + this.children + ")";
    }
}
