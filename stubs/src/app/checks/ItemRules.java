/* Compile-time stand-in of a FastAdapter expandable-extension internal (its isExpanded check on an item) that only the merged class app.handlers.UiEventHandler's library branch (kind 14) names; not called by the app. */
package app.checks;

import com.mikepenz.fastadapter.IExpandable;

public final class ItemRules {
    private ItemRules() {
    }

    public static boolean isEligible(Object item) {
        return item instanceof IExpandable && ((IExpandable<?>) item).isExpanded();
    }
}
