/*
 * Walks a logged-out MainNavigationActivity through registration and password restore by typing
 * into the forms' bound inputs and clicking their buttons. The outcome is then read from the
 * session, toasts, field errors and the navigation controller. register holds the steps that both
 * registration tests share. A successful registration is followed through the splash into the next
 * activity, whose destination must be the dashboard.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.binding.EmailFormBinding;
import app.binding.FormBinding;
import app.binding.LoginFragmentBinding;
import app.navigation.BaseFragment;
import com.mideto.android.presentation.screens.main_navigation.MainNavigationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J08 registration and J09 password restore, typed into and pressed through the forms' views. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AppTestBase {

    /** Fills the registration form, ticks both boxes and presses its register button. */
    private static void register(FormBinding form, String email) throws Exception {
        form.emailInput.setText(email);
        form.passwordInput.setText("tajne123");
        // Both boxes are ticked before the check, because backButton must be enabled once the
        // email, password and ticks are in place. backButton is what submits the form here.
        form.acceptCheckBox.performClick();
        form.newsletterCheckBox.performClick();
        StartRunner.settle();
        assertTrue(form.backButton.isEnabled());
        form.backButton.performClick();
        StartRunner.settle();
    }

    @Test
    public void registeringANewEmailLogsTheUserInAndOpensTheDashboard() throws Exception {
        MainNavigationActivity shell = loggedOutShell();
        BaseFragment registration = (BaseFragment) open(shell, R.id.registration_fragment, null);
        register((FormBinding) registration.binding, "petr.novy@example.com");

        assertTrue(app().appComponent.sessionProvider.get().isLoggedIn());
        // Success leaves through two launches. The shell starts the splash, and the splash then
        // starts the activity whose nav host must be on dashboard_fragment. Each launch is built
        // from the intent the previous activity started.
        Intent next = shadowOf(shell).getNextStartedActivity();
        Activity splash = StartRunner.launch(next.getComponent().getClassName(), next);
        StartRunner.settle();
        next = shadowOf(splash).getNextStartedActivity();
        Activity loggedIn = StartRunner.launch(next.getComponent().getClassName(), next);
        StartRunner.settle();
        assertEquals(R.id.dashboard_fragment, host(loggedIn).getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aRegisteredOrBadEmailShowsTheAppsError() throws Exception {
        MainNavigationActivity shell = loggedOutShell();
        FormBinding form = (FormBinding) ((BaseFragment) open(shell, R.id.registration_fragment, null)).binding;
        // This email is already known to the server, so the refusal arrives as a toast carrying
        // the server's message.
        register(form, "jana.novakova@example.com");
        assertEquals("E-mail is already registered", ShadowToast.getTextOfLatestToast());

        // An email without a domain is answered on the field itself: emailLayout shows
        // required_field, and the session stays logged out.
        form.emailInput.setText("jana.novakova");
        form.backButton.performClick();
        StartRunner.settle();
        assertEquals(shell.getString(R.string.required_field), String.valueOf(form.emailLayout.getError()));
        assertEquals(false, app().appComponent.sessionProvider.get().isLoggedIn());
    }

    @Test
    public void restoringAPasswordAnswersBothWaysAndReturnsToTheLogin() throws Exception {
        MainNavigationActivity shell = loggedOutShell();
        // The login's forgotten-password link opens the restore.
        ((LoginFragmentBinding) ((BaseFragment) open(shell, R.id.loginFragment, null)).binding).headerText.performClick();
        StartRunner.settle();
        // shown returns the fragment now on screen, which after the link is the restore form.
        EmailFormBinding form = (EmailFormBinding) ((BaseFragment) shown(shell)).binding;
        form.emailInput.setText("nikdo@example.com");
        form.button.performClick();
        StartRunner.settle();
        // An unknown address gets the server's message as a toast. A known one gets the app's
        // restore_success text, and navigation returns to loginFragment.
        assertEquals("No account with this e-mail", ShadowToast.getTextOfLatestToast());

        form.emailInput.setText("jana.novakova@example.com");
        form.button.performClick();
        StartRunner.settle();
        assertEquals(shell.getString(R.string.restore_success), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.loginFragment, host(shell).getNavController().getCurrentDestination().getId());
    }
}
