/*
 * The BackendServer is started once per test class and its address is published as a system
 * property before the app reads it. signIn() logs in and stores the session, and the two shell
 * builders start the providers, build one of the two navigation activities and let queued work
 * run. host(), open() and shown() then navigate the shell's NavHostFragment and return the
 * fragment it shows. Every helper that changes the UI ends with StartRunner.settle(), so the views
 * are read only after queued work has run.
 */
package com.mideto.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import api.AuthService;
import app.collections.UserMapper;
import app.di.ModuleProvider;
import backend.BackendServer;
import com.mideto.android.presentation.screens.main_auth_navigation.MainAuthNavigationActivity;
import com.mideto.android.presentation.screens.main_navigation.MainNavigationActivity;
import login.UserSession;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the backend stand-in for the class, and the two shells as the splash opens them. */
public abstract class AppTestBase {
    /**
     * Static, so one server serves every test of the class and tests can read what it stored, such
     * as reservations.
     */
    protected static BackendServer server;

    /** Before the app is created, since MidetoApp reads the setting at start. */
    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        System.setProperty("mideto.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared after closing, so no later class reads this server's address
        // before it sets its own.
        server.close();
        System.clearProperty("mideto.api.url");
    }

    protected static MidetoApp app() {
        return (MidetoApp) RuntimeEnvironment.getApplication();
    }

    /** Logs the seeded user in on the stand-in and stores the session, as the login screen does. */
    protected static void signIn() {
        // The service is taken from ModuleProvider and cast; its login answer is mapped into a
        // user before the session stores it.
        AuthService auth = (AuthService) new ModuleProvider(app().appComponent, 19).get();
        UserSession.store(app().appComponent.sessionProvider.get(),
                new UserMapper(9).mapUser(auth.login("jana.novakova@example.com", "heslo1234").blockingGet()));
    }

    protected static MainAuthNavigationActivity signedInShell() throws Exception {
        // Signing in comes before the activity is built, so the session is already stored when the
        // shell starts.
        signIn();
        // Providers are started before the activity is built and work is settled after it, in both
        // shells.
        StartRunner.startProviders();
        MainAuthNavigationActivity shell = Robolectric.buildActivity(MainAuthNavigationActivity.class).setup().get();
        StartRunner.settle();
        return shell;
    }

    protected static MainNavigationActivity loggedOutShell() throws Exception {
        StartRunner.startProviders();
        MainNavigationActivity shell = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        StartRunner.settle();
        return shell;
    }

    /** The shell's navigation host. */
    protected static NavHostFragment host(Activity shell) {
        // The two shells host navigation in fragments with different ids; any activity that is not
        // MainAuthNavigationActivity is looked up under nav_host_fragment.
        int id = shell instanceof MainAuthNavigationActivity ? R.id.nav_auth_host_fragment : R.id.nav_host_fragment;
        return (NavHostFragment) ((FragmentActivity) shell).getSupportFragmentManager().findFragmentById(id);
    }

    /** Navigates the shell's host to a screen and returns the fragment shown. */
    protected static Fragment open(Activity shell, int destination, Bundle arguments) throws Exception {
        host(shell).getNavController().navigate(destination, arguments);
        StartRunner.settle();
        return shown(shell);
    }

    protected static Fragment shown(Activity shell) {
        // The host's primary navigation fragment is the fragment of the current destination.
        return host(shell).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }

    protected static Bundle arguments(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Arguments are read as key and value pairs: ("a", "1", "b", "2") puts a=1 and b=2; an odd
        // count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
