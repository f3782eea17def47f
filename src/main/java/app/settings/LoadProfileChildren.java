/*
 * Action that carries a list of profile children. It is compared and hashed by that list and
 * printed as LoadProfileChildren(children=...).
 */
package app.settings;

import app.actions.Action;
import checks.ArgumentValidator;

import java.util.List;

public final class LoadProfileChildren extends Action {
    public List children;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadProfileChildren) && ArgumentValidator.areEqual(this.children, ((LoadProfileChildren) obj).children);
    }

    public int hashCode() {
        List list = this.children;
        // A null list hashes to 0 instead of throwing.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        return "LoadProfileChildren(children=" + this.children + ')';
    }
}
