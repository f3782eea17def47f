/*
 * Checks the favourites list through a full cycle: it starts empty, the heart on the first
 * operation of service 10 adds it, its row reopens the service, and the heart there removes it.
 * favourites() navigates to the screen anew each time, so every check reads a freshly loaded list.
 * heart() reaches the operations tab through ServiceDetailTest.tab.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.CategoryListBinding;
import app.binding.OperationListBinding;
import app.navigation.BaseFragment;
import app.service.ui.OperationServiceFragment;
import com.mideto.android.presentation.screens.main_auth_navigation.MainAuthNavigationActivity;
import com.mideto.android.presentation.screens.service.ServiceOrderFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: an operation's heart adds its service to the favourites, whose row opens it, and the heart removes it again. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends AppTestBase {

    /** The second row of the operations tab: the first operation under its header. */
    static View heart(BaseFragment detail) {
        // Child 1 of the tab's list is read because child 0 is the header.
        RecyclerView operations = ((OperationListBinding) ServiceDetailTest.tab(detail, OperationServiceFragment.class).binding).recyclerView;
        return operations.getChildAt(1).findViewById(R.id.heart);
    }

    static CategoryListBinding favourites(MainAuthNavigationActivity shell) throws Exception {
        // Navigates again on every call instead of reusing the screen.
        return (CategoryListBinding) ((BaseFragment) open(shell, R.id.favorite_services_fragment, null)).binding;
    }

    @Test
    public void aFavouriteIsAddedListedOpenedAndRemoved() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        // Before any heart is tapped the empty layout shows.
        assertEquals(View.VISIBLE, favourites(shell).emptyLayout.getVisibility());
        heart((BaseFragment) open(shell, R.id.service_order_fragment, arguments("service_id", "10"))).performClick();
        StartRunner.settle();

        CategoryListBinding list = favourites(shell);
        assertEquals(View.GONE, list.emptyLayout.getVisibility());
        // Exactly one row is laid out, the service just added.
        assertEquals(1, list.recyclerView.getChildCount());
        list.recyclerView.getChildAt(0).performClick();
        StartRunner.settle();
        BaseFragment detail = (BaseFragment) shown(shell);
        // The key matches the service_id passed earlier as a string.
        assertEquals("10", ((ServiceOrderFragment) detail).getViewModel().key);
        // The same heart on the reopened detail toggles the favourite off.
        heart(detail).performClick();
        StartRunner.settle();

        list = favourites(shell);
        assertEquals(0, list.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, list.emptyLayout.getVisibility());
    }
}
