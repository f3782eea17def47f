/*
 * Drives the settings screen of a signed-in shell through its bound views and checks what the
 * server keeps afterwards. Profile fields are typed, saved with tertiaryButton and compared on a
 * newly opened settings screen. Persons in care are added through PersonDialog and removed from
 * the list. Deleting the account, or a session the server refuses, must end on the logged-out
 * shell. The helpers settings, confirm and landsOnTheLoggedOutShell hold the steps that several
 * tests share, and most presses are followed by StartRunner.settle before the screen is read.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TextView;

import app.base.ScreenFragment;
import app.binding.FormBinding2;
import app.binding.HomeScreenBinding;
import app.binding.RegisterFormBinding;
import app.dialogs.PersonDialog;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.mideto.android.presentation.screens.main_navigation.MainNavigationActivity;
import com.mideto.android.presentation.screens.settings.SettingsFragment;
import com.mideto.android.presentation.screens.splash.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J37 profile edit, J39 persons in care and J41/J42 the return to the logged-out shell, from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {

    /**
     * Opens settings_fragment in the given shell with no arguments and returns its binding cast to
     * HomeScreenBinding. Calling it again after a save is how the tests get a new screen to
     * compare against what was typed.
     */
    private static HomeScreenBinding settings(Activity shell) throws Exception {
        return (HomeScreenBinding) ((ScreenFragment) open(shell, R.id.settings_fragment, null)).binding;
    }

    /**
     * Presses the positive button of whichever MaterialDialog was shown last, so it must come
     * after the step that raised that dialog. It settles afterwards, so callers can read the
     * result straight away.
     */
    private static void confirm() throws Exception {
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        StartRunner.settle();
    }

    /** The shell left for the splash with no session, and the splash opens the logged-out shell. */
    private static void landsOnTheLoggedOutShell(Activity shell) throws Exception {
        Intent next = shadowOf(shell).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shell.isFinishing());
        assertFalse(app().appComponent.sessionProvider.get().isLoggedIn());
        // The splash is built from the very intent the shell started, so it gets whatever that
        // intent carries. After settling, the next activity it starts must be
        // MainNavigationActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        StartRunner.settle();
        assertEquals(MainNavigationActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachFieldOfTheProfileSavesWhatWasTypedAndReloadsIt() throws Exception {
        Activity shell = signedInShell();
        HomeScreenBinding screen = settings(shell);
        RegisterFormBinding form = screen.headerBinding;
        FormBinding2 address = screen.itemBinding;
        // inputs[i] receives typed[i], and the reload checks shown[i] against the same typed[i].
        // The three arrays must therefore keep one length and one order: the eight header fields
        // first, then the three of itemBinding.
        TextView[] inputs = {form.notesInput, form.phoneInput, form.addressInput, form.birthDateInput, form.emailInput,
                form.zipInput, form.passwordInput, form.countryInput, address.streetInput, address.countryInput, address.languageInput};
        String[] typed = {"Ing.", "Petra", "Dvorakova", "Ph.D.", "jana.novakova@example.com",
                "777123456", "H-42", "1AB2345", "Brno", "Masarykova 1", "60200"};
        // The licence plate's input sits in the layout that shows its error.
        assertEquals(form.countryInput, form.zipLayout.getEditText());
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].setText(typed[i]);
        }
        // One press of tertiaryButton saves the whole form, after all eleven values are set.
        screen.tertiaryButton.performClick();
        StartRunner.settle();

        HomeScreenBinding reloaded = settings(shell);
        TextView[] shown = {reloaded.headerBinding.notesInput, reloaded.headerBinding.phoneInput, reloaded.headerBinding.addressInput,
                reloaded.headerBinding.birthDateInput, reloaded.headerBinding.emailInput, reloaded.headerBinding.zipInput,
                reloaded.headerBinding.passwordInput, reloaded.headerBinding.countryInput, reloaded.itemBinding.streetInput,
                reloaded.itemBinding.countryInput, reloaded.itemBinding.languageInput};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(typed[i], text(shown[i]));
        }
        // cityInput is never typed into, yet it must read Čeština after the reload, so this checks
        // a value the screen fills on its own.
        assertEquals("Čeština", text(reloaded.itemBinding.cityInput));
    }

    @Test
    public void aBadEmailOrPhoneShowsTheAppsErrorUntilItIsMended() throws Exception {
        Activity shell = signedInShell();
        HomeScreenBinding screen = settings(shell);
        // Two wrong values go in together so that a single save raises both errors: a text with no
        // @ in emailInput, and the five digits 12345 in zipInput. The zipInput message appears on
        // confirmPasswordLayout.
        screen.headerBinding.emailInput.setText("not an address");
        screen.headerBinding.zipInput.setText("12345");
        screen.tertiaryButton.performClick();
        StartRunner.settle();
        assertEquals("Email neni validní nebo je není vyplněný.", screen.headerBinding.emailLayout.getError().toString());
        assertEquals("Telefon není zadaný správně.", screen.headerBinding.confirmPasswordLayout.getError().toString());

        // After both fields are mended and saved again, each layout's error must be null rather
        // than the old message. The nine digits 603123456 pass where the five digits of 12345 did
        // not.
        screen.headerBinding.emailInput.setText("jana.novakova@example.com");
        screen.headerBinding.zipInput.setText("603123456");
        screen.tertiaryButton.performClick();
        StartRunner.settle();
        assertNull(screen.headerBinding.emailLayout.getError());
        assertNull(screen.headerBinding.confirmPasswordLayout.getError());
    }

    @Test
    public void aPersonInCareIsAddedListedAndDeleted() throws Exception {
        Activity shell = signedInShell();
        HomeScreenBinding screen = settings(shell);
        // The fragment itself is needed as well as its binding, because the sheet that
        // secondaryButton shows is reached through SettingsFragment.getSheet.
        SettingsFragment fragment = (SettingsFragment) shown(shell);
        screen.secondaryButton.performClick();
        StartRunner.settle();
        PersonDialog dialog = fragment.getSheet();
        dialog.getFirstNameField().setText("Tomas");
        dialog.getLastNameField().setText("Novak");
        DatePicker birthDate = dialog.getBirthDatePicker();
        // DatePicker months count from 0, so month 2 is March. The date set is 9 March 2016, which
        // the row must show as 09. 03. 2016.
        birthDate.updateDate(2016, 2, 9);
        // confirm presses the sheet's positive button; tertiaryButton then saves the profile
        // together with the new person.
        confirm();
        screen.tertiaryButton.performClick();
        StartRunner.settle();

        HomeScreenBinding reloaded = settings(shell);
        // Two rows after the save: one person was already there, and the new one is second, at
        // child index 1.
        assertEquals(2, reloaded.recyclerView.getAdapter().getItemCount());
        // The list is measured and laid out by hand in a 1000 by 1000 box, so that getChildAt has
        // rows to return.
        reloaded.recyclerView.measure(0, 0);
        reloaded.recyclerView.layout(0, 0, 1000, 1000);
        TextView born = reloaded.recyclerView.getChildAt(1).findViewById(R.id.person_birth_date);
        assertEquals("09. 03. 2016", text(born));

        // The delete icon works without a confirm dialog. Settings is then opened anew to count
        // what remains: one row.
        reloaded.recyclerView.getChildAt(1).findViewById(R.id.icon_delete).performClick();
        StartRunner.settle();
        assertEquals(1, settings(shell).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void deletingTheAccountLandsOnTheLoggedOutShell() throws Exception {
        Activity shell = signedInShell();
        HomeScreenBinding screen = settings(shell);
        screen.primaryButton.performClick();
        StartRunner.settle();
        // primaryButton first raises a dialog, and only its positive answer deletes the account
        // and leaves the shell.
        confirm();
        landsOnTheLoggedOutShell(shell);
        // The server is closed and started again once the deletion is done, so the tests that
        // follow do not meet the server this one changed.
        server.close();
        startServer();
    }

    @Test
    public void aSessionTheServerRefusesEndsOnTheLoggedOutShell() throws Exception {
        signIn();
        // A plain request through the users service is made after signing in and before the shell
        // is built. Once the shell has settled, it is expected to show a dialog whose positive
        // button leads to the logged-out shell.
        app().appComponent.usersServiceProvider.get().sendPlainRequest().blockingAwait();
        StartRunner.startProviders();
        Activity shell = Robolectric.buildActivity(com.mideto.android.presentation.screens.main_auth_navigation.MainAuthNavigationActivity.class).setup().get();
        StartRunner.settle();
        confirm();
        landsOnTheLoggedOutShell(shell);
    }

    @Test
    public void aPhotoFromTheCameraIsUploaded() throws Exception {
        // FileProvider keeps the folders of its first start in a static cache, which outlives the
        // app of an earlier test in this JVM; a process starts with it empty.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is not a public field, so reflection has to open it. The map is cleared in place
        // because the static field itself cannot be replaced.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        Activity shell = signedInShell();
        // The camera permission is granted on the application before the photo button is pressed.
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA);
        HomeScreenBinding screen = settings(shell);
        screen.headerBinding.submitButton.performClick();
        StartRunner.settle();
        // The camera stand-in: answer the capture by writing an image into the file the app handed over.
        Intent capture;
        // The photo button may start other activities for a result before the capture. Each one
        // that is not ACTION_IMAGE_CAPTURE is answered RESULT_OK with android.intent.extra.RESULT
        // set to true. The loop stops at the first capture intent, which stays in capture.
        while (!android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals((capture = shadowOf(shell).getNextStartedActivityForResult().intent).getAction())) {
            shadowOf(shell).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("android.intent.extra.RESULT", true));
        }
        // EXTRA_OUTPUT is the Uri the app handed over for the picture. Only its last path segment
        // is used, to name the file written under the shell's external Pictures folder.
        android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(
                shell.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), output.getLastPathSegment()))) {
            // A 4 by 4 ARGB bitmap compressed to JPEG at quality 90 makes a small but valid image
            // file.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The capture is answered with RESULT_OK and an empty intent only once the file exists.
        shadowOf(shell).receiveResult(capture, Activity.RESULT_OK, new Intent());
        StartRunner.settle();
        // The avatar is read from the server's profile, not from the screen, so the check shows
        // that the upload reached the server.
        assertTrue(app().appComponent.usersServiceProvider.get().getProfile().blockingGet().getAvatar() != null);
    }
}
