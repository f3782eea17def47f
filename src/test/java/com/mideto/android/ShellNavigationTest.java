/*
 * In each shell, presses a view of the fragment on screen and reads the navigation controller's
 * current destination. It then sends the system back through the activity's
 * OnBackPressedDispatcher and checks that each back returns one destination. The helpers binding,
 * destination and back always act on the fragment shown at that moment, so each press lands on
 * whatever screen the previous step reached.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import app.binding.HomeBinding;
import app.binding.LoginFragmentBinding;
import app.binding.WelcomeBinding;
import app.navigation.BaseFragment;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Both shells open a screen from a fragment's pressed view, and back returns to the fragment. */
@RunWith(RobolectricTestRunner.class)
public class ShellNavigationTest extends AppTestBase {
    @Test
    public void loggedOutForgotPasswordOpensRestoreAndBackReturns() throws Exception {
        ComponentActivity shell = loggedOutShell();
        ((WelcomeBinding) binding(shell)).leftButton.performClick();
        StartRunner.settle();
        ((LoginFragmentBinding) binding(shell)).headerText.performClick();
        StartRunner.settle();
        assertEquals(R.id.restore_password_fragment, destination(shell));
        back(shell);
        assertEquals(R.id.loginFragment, destination(shell));
        back(shell);
        assertEquals(R.id.slides_fragment, destination(shell));
    }

    @Test
    public void signedInSearchCardOpensSearchAndBackReturns() throws Exception {
        ComponentActivity shell = signedInShell();
        // The card pressed is the one that reads as the search.
        ArrayList<View> words = new ArrayList<>();
        ((HomeBinding) binding(shell)).cardThree.findViewsWithText(words, shell.getString(R.string.card_search), View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view under cardThree carries the card_search text, which ties the card about
        // to be pressed to the search.
        assertEquals(1, words.size());
        ((HomeBinding) binding(shell)).cardThree.performClick();
        StartRunner.settle();
        assertEquals(R.id.search_service_fragment, destination(shell));
        back(shell);
        assertEquals(R.id.dashboard_fragment, destination(shell));
    }

    /**
     * The cast fails with ClassCastException if the shown fragment is not a BaseFragment.
     */
    private static ViewDataBinding binding(Activity shell) {
        return ((BaseFragment) shown(shell)).binding;
    }

    private static int destination(Activity shell) {
        return host(shell).getNavController().getCurrentDestination().getId();
    }

    /** The system back, as the activity receives it. */
    private static void back(ComponentActivity shell) throws Exception {
        // Settling after back lets the pop finish before the next destination is read.
        shell.getOnBackPressedDispatcher().onBackPressed();
        StartRunner.settle();
    }
}
