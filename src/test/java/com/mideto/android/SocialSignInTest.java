/*
 * Starts Google or Facebook sign-in from the login or registration form, then answers the sign-in
 * activity the app started with a reply built by SignInStandIn. It then checks the session and
 * what the app starts next. Each Facebook test sets the profile in the static
 * FacebookGraph.profile before the answer is handed back. A profile with an email logs the user in
 * and restarts through the splash, while one without an email shows a dialog and logs nobody in.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.binding.FormBinding;
import app.binding.LoginFragmentBinding;
import app.navigation.BaseFragment;
import com.mideto.android.presentation.screens.main_navigation.MainNavigationActivity;
import com.mideto.android.presentation.screens.splash.SplashActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import signin.SignInStandIn;

/** J06: Google and Facebook sign-in from the login and the registration screen, answered by the sign-in stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignInStandIn.FacebookGraph.class)
public class SocialSignInTest extends AppTestBase {

    /** Hands the sign-in screen's answer back to the screen that started it. */
    private static Intent answer(MainNavigationActivity shell, String expected, Intent answer) throws Exception {
        Intent started = shadowOf(shell).getNextStartedActivity();
        // The sign-in activity must be the next one the shell started. Its class name is matched
        // by prefix, a package for Google and a class for Facebook, and the name is the message if
        // the check fails.
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().startsWith(expected));
        // The answer comes back as RESULT_OK for the started intent. After settling, the next
        // started activity is returned, or null if the app started none.
        shadowOf(shell).receiveResult(started, Activity.RESULT_OK, answer);
        StartRunner.settle();
        return shadowOf(shell).getNextStartedActivity();
    }

    @Test
    public void googleFromTheRegistrationRegistersTheAccountAndLogsIn() throws Exception {
        MainNavigationActivity shell = loggedOutShell();
        FormBinding form = (FormBinding) ((BaseFragment) open(shell, R.id.registration_fragment, null)).binding;
        // On the registration form, nextButton starts Google sign-in; cancelButton starts Facebook
        // on both forms.
        form.nextButton.performClick();
        StartRunner.settle();
        Intent restart = answer(shell, "com.google.android.gms.auth.api.signin",
                SignInStandIn.googleAnswer("g-501", "Eva Dvorakova", "eva.dvorakova@example.com"));

        assertTrue(app().appComponent.sessionProvider.get().isLoggedIn());
        // Logging in ends with a start of the splash, not of a signed-in shell.
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void facebookFromTheLoginSignsIn() throws Exception {
        MainNavigationActivity shell = loggedOutShell();
        LoginFragmentBinding form = (LoginFragmentBinding) ((BaseFragment) open(shell, R.id.loginFragment, null)).binding;
        form.cancelButton.performClick();
        StartRunner.settle();
        SignInStandIn.FacebookGraph.profile = new JSONObject()
                .put("id", "fb-777").put("name", "Karel Svoboda").put("email", "karel.svoboda@example.com");
        // peek leaves the started intent in the queue, so answer can still take it, and
        // facebookAnswer is built from that intent and the user id.
        Intent started = shadowOf(shell).peekNextStartedActivity();
        Intent restart = answer(shell, "com.facebook.FacebookActivity", SignInStandIn.facebookAnswer(started, "fb-777"));

        assertTrue(app().appComponent.sessionProvider.get().isLoggedIn());
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void facebookWithoutAnEmailAsksForOneAndSignsNobodyIn() throws Exception {
        MainNavigationActivity shell = loggedOutShell();
        FormBinding form = (FormBinding) ((BaseFragment) open(shell, R.id.registration_fragment, null)).binding;
        form.cancelButton.performClick();
        StartRunner.settle();
        // This profile has only an id and a name, with no email key.
        SignInStandIn.FacebookGraph.profile = new JSONObject().put("id", "fb-778").put("name", "Jan Bez");
        Intent started = shadowOf(shell).peekNextStartedActivity();
        answer(shell, "com.facebook.FacebookActivity", SignInStandIn.facebookAnswer(started, "fb-778"));

        // The latest dialog, the one asking for an email, must still be showing, and the session
        // stays logged out.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(app().appComponent.sessionProvider.get().isLoggedIn());
    }
}
