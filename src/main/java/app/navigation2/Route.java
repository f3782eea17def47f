/*
 * A StatefulViewModel subclass that adds no fields or methods.
 */
package app.navigation2;

import app.state2.StatefulViewModel;

public final class Route extends StatefulViewModel {
}
