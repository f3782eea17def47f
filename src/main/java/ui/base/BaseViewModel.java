/*
 * Abstract base view model that supplies a navigator and can dispatch a new StateHolder as its
 * default event.
 */
package ui.base;

import app.state.StateHolder;
import app.state2.StatefulViewModel;

public abstract class BaseViewModel extends ActionDispatcher {
   @Override
   public final void clearState() {
      super.clearState();
   }

   public abstract StatefulViewModel getNavigator();

    public final void sendDefaultEvent() {
        dispatch(new StateHolder());
    }
}
