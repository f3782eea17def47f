package ui.base;

import app.state.StateHolder;
import app.state2.StatefulViewModel;
import viewmodel.ViewModelBase;

public abstract class BaseViewModel extends ViewModelBase {
   @Override
   public final void clearState() {
      super.clearState();
   }

   public abstract StatefulViewModel getNavigator();

    /**
     * Dispatches a fresh StateHolder on each call.
     */
    public final void sendDefaultEvent() {
        dispatch(new StateHolder());
    }
}
