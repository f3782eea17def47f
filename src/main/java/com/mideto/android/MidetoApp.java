package com.mideto.android;

import android.app.Application;

import app.di.AppComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application: it creates the app-wide component at start. The system property
 * mideto.api.url, when set, points the app at another backend than the one ModuleProvider names.
 */
public class MidetoApp extends Application implements GeneratedComponentManager<Object> {
    public static int trackerSiteId = 1;
    public static boolean debugMode = false;
    public static String apiUrl;
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        apiUrl = System.getProperty("mideto.api.url");
        appComponent = new AppComponent(new ApplicationContextModule(this));
    }

    @Override
    public Object generatedComponent() {
        return appComponent;
    }
}
