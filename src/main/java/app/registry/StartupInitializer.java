/*
 * Registers StartupTask 5, 2, 3 and 4 with LiveDataUtils, in that order, once when the class
 * initializes; startupResult keeps what registering task 3 returned.
 */
package app.registry;

import services.CheckoutViewModel;

import results.StartupResult;

import tasks.StartupTask;

import livedata.LiveDataUtils;

public abstract class StartupInitializer {

    public static final StartupResult startupResult;

    static {
        LiveDataUtils.register(new StartupTask(5));
        LiveDataUtils.register(new StartupTask(2));
        startupResult = LiveDataUtils.register(new StartupTask(3));
        int checkoutMarker = CheckoutViewModel.initMarker;
        LiveDataUtils.register(new StartupTask(4));
    }
}
