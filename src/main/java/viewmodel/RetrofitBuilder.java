package viewmodel;

import app.state2.StatefulViewModel;

/**
 * State of the dashboard; its cards hold no data of their own.
 */
public final class RetrofitBuilder extends StatefulViewModel {
}
