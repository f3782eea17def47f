/*
 * Empty StatefulViewModel subclass that SearchViewModel returns as its navigator.
 */
package app.search;

import app.state2.StatefulViewModel;

public final class SearchCoordinator extends StatefulViewModel {

}
