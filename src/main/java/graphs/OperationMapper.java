package graphs;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * Navigation graph lookups that the navigation library of this version keeps private.
 */
public final class OperationMapper {

    private OperationMapper() {
    }

    /** The destination a graph finally starts at, following nested graphs' start destinations. */
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraph) {
            NavGraph nested = (NavGraph) destination;
            destination = nested.findNode(nested.getStartDestination());
        }
        return destination;
    }
}
