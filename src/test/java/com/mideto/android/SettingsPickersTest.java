/*
 * Opens the settings screen of a signed-in shell, presses the views that raise its pickers, and
 * checks the dialogs the fragment holds and the state its view model keeps. One test picks a
 * country from CountryDialog's list. The other checks that the add-person sheet drops a child and
 * a pending number left over from an earlier edit.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeScreenBinding;
import app.dialogs.CountryDialog;
import app.dialogs.PersonDialog;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.mideto.android.model.Child;
import com.mideto.android.presentation.screens.settings.SettingsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings screen's pickers through SettingsClickListener, as the fragment wires them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPickersTest extends AppTestBase {

    @Test
    public void theCountryPickerListsTheLoadedCountriesAndAPickSetsTheProfilesCountry() throws Exception {
        SettingsFragment settings = (SettingsFragment) open(signedInShell(), R.id.settings_fragment, null);
        ((HomeScreenBinding) settings.binding).itemBinding.zipInput.performClick();
        StartRunner.settle();

        CountryDialog dialog = settings.getCountryDialog();
        assertTrue(dialog.isAdded());
        // Two countries are loaded. Picking the row at adapter position 1, the second of them,
        // must leave countryId in the view model's settings state at 2.
        assertEquals(2, dialog.getAdapter().items.size());
        RecyclerView list = DialogListExtKt.getRecyclerView((MaterialDialog) dialog.getDialog());
        // The dialog's list is laid out by hand, so that findViewHolderForAdapterPosition has a
        // holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        StartRunner.settle();
        assertEquals(Integer.valueOf(2), settings.getViewModel().state.settings.countryId.getValue());
    }

    @Test
    public void addingAPersonAfterAnEditStartsFromAnEmptyForm() throws Exception {
        SettingsFragment settings = (SettingsFragment) open(signedInShell(), R.id.settings_fragment, null);
        PersonDialog sheet = settings.getSheet();
        // The sheet is primed as if an edit of child 1 were left in it, with a pending number of
        // 0, a set value that is not null. Pressing secondaryButton must reset both to null.
        sheet.setChild(new Child(1, "Eva", "Novakova", "9. 3. 2016", "2016-03-09", "123", false));
        sheet.setPendingNumber(0);
        ((HomeScreenBinding) settings.binding).secondaryButton.performClick();
        StartRunner.settle();

        assertTrue(sheet.isAdded());
        assertNull(sheet.getChild());
        assertNull(sheet.getPendingNumber());
    }
}
