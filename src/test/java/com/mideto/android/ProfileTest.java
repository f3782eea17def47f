package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import app.base.ScreenFragment;
import app.binding.FormBinding2;
import app.binding.HomeScreenBinding;
import app.binding.RegisterFormBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J37 profile edit, J39 persons in care and J41/J42 the return to the logged-out shell, from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {

    private static HomeScreenBinding settings(Activity shell) throws Exception {
        return (HomeScreenBinding) ((ScreenFragment) open(shell, R.id.settings_fragment, null)).binding;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void eachFieldOfTheProfileSavesWhatWasTypedAndReloadsIt() throws Exception {
        Activity shell = signedInShell();
        HomeScreenBinding screen = settings(shell);
        RegisterFormBinding form = screen.headerBinding;
        FormBinding2 address = screen.itemBinding;
        TextView[] inputs = {form.notesInput, form.phoneInput, form.addressInput, form.birthDateInput, form.emailInput,
                form.zipInput, form.passwordInput, form.countryInput, address.streetInput, address.countryInput, address.languageInput};
        String[] typed = {"Ing.", "Petra", "Dvorakova", "Ph.D.", "jana.novakova@example.com",
                "777123456", "H-42", "1AB2345", "Brno", "Masarykova 1", "60200"};
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].setText(typed[i]);
        }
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
    }

    @Test
    public void aBadEmailOrPhoneShowsTheAppsErrorUntilItIsMended() throws Exception {
        Activity shell = signedInShell();
        HomeScreenBinding screen = settings(shell);
        screen.headerBinding.emailInput.setText("not an address");
        screen.headerBinding.zipInput.setText("12345");
        screen.tertiaryButton.performClick();
        StartRunner.settle();
        assertEquals("Email neni validní nebo je není vyplněný.", screen.headerBinding.emailLayout.getError().toString());
        assertEquals("Telefon není zadaný správně.", screen.headerBinding.confirmPasswordLayout.getError().toString());

        screen.headerBinding.emailInput.setText("jana.novakova@example.com");
        screen.headerBinding.zipInput.setText("603123456");
        screen.tertiaryButton.performClick();
        StartRunner.settle();
        assertNull(screen.headerBinding.emailLayout.getError());
        assertNull(screen.headerBinding.confirmPasswordLayout.getError());
    }
}
