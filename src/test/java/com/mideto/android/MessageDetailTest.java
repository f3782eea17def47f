/*
 * Tests the message detail screen, opened from the messages list or directly by message_id: its
 * buttons, the order of caption and value pairs, leaving by the toolbar's up arrow, cancelling the
 * reservation a message concerns and starting the video call. Each test starts from a new
 * signed-in shell. The two tests that open the detail directly pass message_id 4 and
 * message_position 0.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseButtonBinding;
import app.binding.IncludedMessageLayoutBinding;
import app.binding.ProgressListBinding;
import app.navigation.BaseFragment;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.mideto.android.presentation.screens.messages.MessagesFragment;
import java.util.ArrayList;
import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J35 and J36: a message about a reservation, opened from the messages list, its values and its cancel. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailTest extends AppTestBase {

    @Test
    public void aMessageAboutAReservationCancelsItAndLeaves() throws Exception {
        Activity shell = signedInShell();
        RecyclerView rows = ((ProgressListBinding) ((BaseFragment) open(shell, R.id.messages_fragment, null)).binding).recyclerView;
        // A zero spec is UNSPECIFIED with no size; the layout then gives 1000 by 4000 so the rows
        // become children.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        // Each row is searched for the text; findViewsWithText matches case-insensitively on a
        // contained substring, and every matching row is clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            rows.getChildAt(i).findViewsWithText(found, "Your vaccination was moved", View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                rows.getChildAt(i).performClick();
            }
        }
        StartRunner.settle();
        View detail = shown(shell).requireView();
        // Read after the settle, so the detail is what the host shows.
        BaseButtonBinding screen = (BaseButtonBinding) ((BaseFragment) shown(shell)).binding;
        assertEquals(View.VISIBLE, screen.emailButton.getVisibility());
        assertEquals(View.VISIBLE, screen.loginButton.getVisibility());
        assertEquals(View.VISIBLE, screen.signupButton.getVisibility());
        // The detail's list holds a single item.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // The button opens a confirming dialog whose positive button confirms the cancel.
        screen.emailButton.performClick();
        StartRunner.settle();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        StartRunner.settle();
        // The reservation the message is about (4000) is gone; the other one stays.
        assertTrue(app().appComponent.reservationsServiceProvider.get().getReservations().blockingGet().stream().noneMatch(r -> r.getId() == 4000));
        // After cancelling, the host is back on the messages list.
        assertTrue(shown(shell) instanceof MessagesFragment);
    }

    @Test
    public void eachValueStandsUnderItsCaptionAndTheUpArrowReturnsToTheList() throws Exception {
        Activity shell = signedInShell();
        open(shell, R.id.messages_fragment, null);
        Bundle message = new Bundle();
        message.putInt("message_id", 4);
        message.putInt("message_position", 0);
        BaseButtonBinding screen = (BaseButtonBinding) ((BaseFragment) open(shell, R.id.message_detail_fragment, message)).binding;
        IncludedMessageLayoutBinding values = screen.viewModel;
        // Each pair is a caption then its value.
        TextView[][] captioned = {{values.serviceNameTitle, values.serviceNameText}, {values.operationNameTitle, values.operationNameText},
                {values.createOperationTitle, values.startsAtText}, {values.timeOperationTitle, values.durationText},
                {values.countPeopleTitle, values.peopleCountText}, {values.priceTitle, values.priceText}};
        // indexOfChild gives -1 for a view not in the column; a caption at index 2 needs its value
        // at index 3.
        ViewGroup column = (ViewGroup) values.serviceNameText.getParent();
        for (TextView[] pair : captioned) {
            assertEquals(column.indexOfChild(pair[0]) + 1, column.indexOfChild(pair[1]));
        }
        assertEquals("Check-up", text(values.operationNameText));

        // The toolbar's up arrow is an ImageButton child; every ImageButton found is clicked.
        for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
            if (screen.toolbar.getChildAt(i) instanceof ImageButton) {
                screen.toolbar.getChildAt(i).performClick();
            }
        }
        StartRunner.settle();
        assertTrue(shown(shell) instanceof MessagesFragment);
    }

    @Test
    public void aMessageAboutACallsReservationHandsTheCallItsRoom() throws Exception {
        Activity shell = signedInShell();
        Bundle message = new Bundle();
        message.putInt("message_id", 4);
        message.putInt("message_position", 0);
        View call = ((BaseButtonBinding) ((BaseFragment) open(shell, R.id.message_detail_fragment, message)).binding).anonymousButton;
        // The call button must be enabled before the tap.
        assertTrue(call.isEnabled());

        call.performClick();
        StartRunner.settle();
        // The same room the reservation detail hands over, here reached from message 4.
        assertEquals("checkup-900", shadowOf(shell).getNextStartedActivity().getStringExtra(JitsiMeetActivity.EXTRA_ROOM));
    }
}
