package app.presentation.search;

import app.state2.StatefulViewModel;

/**
 * State of the city search; the found towns travel in the view model's searchResponse.
 */
public final class SearchItem extends StatefulViewModel {
}
