/*
 * Gives plain static access to the Application held by Hilt's ApplicationContextModule.
 */
package appcontext;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * Reads the application out of the components' application-context module.
 */
public final class ApplicationModules {
    private ApplicationModules() {
    }

    /**
     * Calls the generated provider factory's static method directly, so no component or injection
     * site is needed to get the application.
     */
    public static Application application(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }
}
