/*
 * Drives the booking screens of a signed-in shell through their real views and checks the result
 * on the BackendServer or in the activity that gets started. form() opens the booking form with
 * the change flag off, pick() opens a list dialog from a field and taps one of its rows, and row()
 * lays a RecyclerView out at a fixed size so its view holders exist. Each click is followed by
 * StartRunner.settle() before anything is read. The native graphics mode lets screenshot() draw
 * real pixels.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.mideto.android.presentation.screens.payment_web.PaymentWebActivity;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.android.material.textfield.TextInputLayout;
import org.robolectric.shadows.ShadowDialog;

import app.binding.DetailBaseBinding;
import app.binding.DetailBinding;
import app.binding.ProfileBinding;
import app.binding.ReservationDetailBinding;
import app.navigation.BaseFragment;
import events.BaseEvent;
import androidx.fragment.app.Fragment;
import app.binding.ReservationFormBinding2;
import com.google.gson.JsonObject;
import com.mideto.android.model.FormType;
import com.mideto.android.presentation.screens.main_auth_navigation.MainAuthNavigationActivity;
import com.mideto.android.presentation.screens.operation.OperationFragment;
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import mehdi.sakout.fancybuttons.FancyButton;
import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J22-J26, J32: the booking form filled through its own views, the waiting list, the provider's terms, paying and the video call. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookingTest extends AppTestBase {

    /** A slot within the seeded surgery's opening hours (weekdays from 08:00), always ahead. */
    private static final String SLOT = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)) + "T09:00";

    private static OperationCreateFragment form(Activity shell, Bundle arguments) throws Exception {
        // The flag is written into the caller's bundle, which is changed in place before
        // navigation.
        arguments.putBoolean("reservation_change", false);
        return (OperationCreateFragment) open(shell, R.id.operation_create_fragment, arguments);
    }

    /** Draws the view, as the screen shows it, to target/name.png. */
    static void screenshot(View decor, String name) throws Exception {
        // The bitmap takes the view's laid-out size; a view not yet laid out has zero width and
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; try-with-resources closes the stream even
        // when compress fails.
        try (OutputStream os = new FileOutputStream(new File("target/" + name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** Opens the picker from its field and taps the row at the position. */
    private static void pick(View field, int position) throws Exception {
        field.performClick();
        StartRunner.settle();
        // getLatestDialog returns the newest dialog, so the settle after the click must have shown
        // the picker first.
        row(DialogListExtKt.getRecyclerView((MaterialDialog) ShadowDialog.getLatestDialog()), position).performClick();
        StartRunner.settle();
    }

    @Test
    public void theFormsInputsAndPickersReachTheReservation() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        // operation_time and operation_price reappear in the summary check below, and SLOT
        // supplies its date.
        Bundle arguments = arguments("service_id", "10", "operation_id", "1001", "place_id", "100", "operation_stars_at", SLOT, "operation_time", "09:00",
                "operation_price", "350 CZK");
        arguments.putStringArray("operation_payment_methods", new String[] {"cash", "card"});
        arguments.putBoolean("service_required_phone", true);
        arguments.putBoolean("service_required_city", true);
        arguments.putBoolean("service_required_zip", true);
        arguments.putBoolean("service_required_country_id", true);
        // One yes/no column whose value is "true"; the checkbox check below expects its box
        // ticked.
        arguments.putParcelableArray("reservation_columns", new FormType[] {new FormType("Parking", true, "boolean", null, "true", null, false)});
        OperationCreateFragment form = form(shell, arguments);
        DetailBinding page = (DetailBinding) form.binding;
        // The operation's own yes/no field, unfolded by its arrow, shows the value it holds.
        page.sideIcon.performClick();
        StartRunner.settle();
        // Row 0 of the list is this single column.
        assertTrue(((CheckBox) page.itemsList.getChildAt(0).findViewById(R.id.formCheckBox)).isChecked());
        ReservationFormBinding2 personal = page.monthBinding;
        // The signed-in user's profile fills the form; the summary, unfolded by its arrow, names the booking.
        assertEquals("Jana", personal.firstNameInput.getText().toString());
        page.topIcon.performClick();
        StartRunner.settle();
        // The expected text joins SLOT's date as BaseEvent.format renders it, the time argument
        // and the price, each separated by a space.
        assertEquals(BaseEvent.format(SLOT, "yyyy-MM-dd") + " 09:00 350 CZK", text(page.dateLabel) + " " + text(page.timeLabel) + " " + text(page.valueLabel));

        // A required field left empty shows the app's error and books nothing.
        int stored = server.reservations().size();
        personal.phoneInput.setText("");
        personal.cityInput.setText("");
        page.backButton.performClick();
        StartRunner.settle();
        // Two getParent() calls climb from the input to its TextInputLayout, which holds the error
        // text.
        assertEquals(shell.getString(R.string.required_field), String.valueOf(((TextInputLayout) personal.phoneInput.getParent().getParent()).getError()));
        assertEquals(stored, server.reservations().size());
        // A field filled after a failed try loses its error on the next try.
        TextInputLayout city = (TextInputLayout) personal.cityInput.getParent().getParent();
        // The city field also failed in that same try.
        assertEquals(shell.getString(R.string.required_field), String.valueOf(city.getError()));
        personal.cityInput.setText("Brno");
        page.backButton.performClick();
        StartRunner.settle();
        // Phone is still empty, so this second try also books nothing, yet the filled city loses
        // its error.
        assertNull(city.getError());

        personal.firstNameInput.setText("Petr");
        personal.lastNameInput.setText("Dvorak");
        personal.phoneInput.setText("777123456");
        personal.cityInput.setText("Brno");
        personal.zipInput.setText("60200");
        // Row 1 of each picker; the "+421" and "2" in the final check come from these rows.
        pick(personal.phoneCodeInput, 1);
        pick(personal.countryInput, 1);
        // The payment section opens from its arrow, which shows at its size.
        assertTrue(page.dayBinding.trailingIcon.getWidth() > 1);
        page.dayBinding.trailingIcon.performClick();
        StartRunner.settle();
        assertEquals(View.VISIBLE, page.dayBinding.trailingContainer.getVisibility());
        assertEquals("350 CZK", text(page.dayBinding.counterText));
        // Row 1 of the payment methods, whose arguments are cash then card, so "card" is chosen.
        pick(page.dayBinding.inputField, 1);
        screenshot(page.mainScroll.getChildAt(0), "booking-form");
        page.backButton.performClick();
        StartRunner.settle();

        // The newest stored reservation is the one this submit created.
        JsonObject booked = server.reservations().get(server.reservations().size() - 1);
        // The expected string lists the fields in the same order as the join.
        assertEquals("Petr Dvorak +421 777123456 Brno 60200 2 card", String.join(" ", text(booked, "first_name"), text(booked, "last_name"),
                text(booked, "phone_code"), text(booked, "phone"), text(booked, "city"), text(booked, "zip"), text(booked, "country_id"), text(booked, "pay_by")));
    }

    @Test
    public void anOperationShowsItsTimesAWorkerIsChosenAndASlotOpensTheForm() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        Bundle arguments = arguments("service_id", "10", "operation_id", "1001");
        arguments.putBoolean("has_waiting_room", false);
        OperationFragment operation = (OperationFragment) open(shell, R.id.operation_fragment, arguments);
        DetailBaseBinding page = (DetailBaseBinding) operation.binding;
        // The days list must be filled before a worker is chosen.
        assertTrue(page.daysRecycler.getAdapter().getItemCount() > 0);
        pick(page.actionButton, 1);
        // Row 1 of the worker picker stands for user service 501, after which the hours list is
        // loaded.
        assertEquals("501", operation.getViewModel().userServiceId);
        assertTrue(operation.items.getAdapterItemCount() > 0);

        // Row 0 of the hours list is a slot; tapping it navigates to the form.
        row(page.hoursRecycler, 0).performClick();
        StartRunner.settle();
        assertEquals(R.id.operation_create_fragment, host(shell).getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aWaitingRoomOperationTakesAWaitingListEntryForTheChosenDay() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        Bundle arguments = arguments("service_id", "12", "operation_id", "1200");
        arguments.putBoolean("has_waiting_room", true);
        OperationFragment operation = (OperationFragment) open(shell, R.id.operation_fragment, arguments);
        // Read before joining; the final check parses it as an ISO date.
        String day = operation.getViewModel().pendingOperationName;
        View join = operation.requireView().findViewById(R.id.btn_waiting_list);
        assertEquals(View.VISIBLE, join.getVisibility());

        join.performClick();
        StartRunner.settle();
        // The operation asks for consent to the processing of personal data.
        DetailBinding form = (DetailBinding) ((OperationCreateFragment) shown(shell)).binding;
        // Consent is ticked before the submit, then the submit is pressed.
        form.monthBinding.agreeCheckBox.performClick();
        form.backButton.performClick();
        StartRunner.settle();

        // Takes the first waiting entry the server stored.
        JsonObject waiting = server.waitings().get(0);
        // The three numeric fields are combined into one date so all must match.
        assertEquals(LocalDate.parse(day), LocalDate.of(waiting.get("year").getAsInt(), waiting.get("month").getAsInt(), waiting.get("day").getAsInt()));
    }

    @Test
    public void theTermsLinkShowsTheProvidersTerms() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        // Here operation_time carries the whole SLOT value.
        OperationCreateFragment form = form(shell, arguments("service_id", "10", "operation_id", "1000", "place_id", "100", "operation_stars_at", SLOT, "operation_time", SLOT));
        ((DetailBinding) form.binding).monthBinding.helperLabel.performClick();
        StartRunner.settle();

        assertEquals(R.id.service_terms_fragment, host(shell).getNavController().getCurrentDestination().getId());
        // The terms travel as the service_terms argument, the same key the terms view model reads
        // from its saved state.
        assertTrue(shown(shell).requireArguments().getString("service_terms").contains("Terms of use"));
    }

    @Test
    public void theDetailsPayButtonOfACardBookingOpensThePaymentPage() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        Bundle arguments = arguments("service_id", "10", "operation_id", "1001", "place_id", "100", "operation_stars_at", SLOT, "operation_time", SLOT);
        arguments.putStringArray("operation_payment_methods", new String[] {"cash", "card"});
        DetailBinding form = (DetailBinding) form(shell, arguments).binding;
        // Opens the payment section and picks row 1, card.
        form.dayBinding.trailingIcon.performClick();
        StartRunner.settle();
        pick(form.dayBinding.inputField, 1);
        form.backButton.performClick();
        StartRunner.settle();
        // The booking asks whether to pay now; paying now opens the payment page.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        StartRunner.settle();
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // one the pay button starts.
        assertEquals(PaymentWebActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());

        // Unpaid, the reservation's detail offers paying again.
        Bundle reservation = new Bundle();
        // The id of the newest stored reservation, the one just booked.
        reservation.putInt("reservation_id", server.reservations().get(server.reservations().size() - 1).get("id").getAsInt());
        Fragment detail = open(shell, R.id.reservation_detail_fragment, reservation);
        View pay = ((ReservationDetailBinding) ((BaseFragment) detail).binding).payButton;
        // isShown needs the button and all its ancestors visible.
        assertTrue(pay.isShown());
        assertEquals(shell.getString(R.string.reservation_pay_immediately), ((FancyButton) pay).getText().toString());

        pay.performClick();
        StartRunner.settle();
        assertEquals(PaymentWebActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDetailsVideoCallHandsTheCallItsRoom() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        Bundle reservation = new Bundle();
        reservation.putInt("reservation_id", 900);
        // Reservation 900 is opened directly, without the list.
        View call = ((ReservationDetailBinding) ((BaseFragment) open(shell, R.id.reservation_detail_fragment, reservation)).binding).videoCallButton;
        assertEquals(View.VISIBLE, call.getVisibility());

        call.performClick();
        StartRunner.settle();
        assertEquals("checkup-900", shadowOf(shell).getNextStartedActivity().getStringExtra(JitsiMeetActivity.EXTRA_ROOM));
    }

    @Test
    public void theReservationsListShowsItsRowsAndARowOpensTheDetail() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        // The list screen takes no arguments.
        RecyclerView list = ((ProfileBinding) ((BaseFragment) open(shell, R.id.reservations_fragment, null)).binding).recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        // The list's parent is checked as well, since a visible list inside a hidden parent would
        // not be seen.
        assertEquals(View.VISIBLE, ((View) list.getParent()).getVisibility());

        // A header comes first, then the seeded reservation's row.
        row(list, 1).performClick();
        StartRunner.settle();
        assertEquals(R.id.reservation_detail_fragment, host(shell).getNavController().getCurrentDestination().getId());
        // Back must return to the list, not leave the shell.
        shell.getOnBackPressedDispatcher().onBackPressed();
        StartRunner.settle();
        assertEquals(R.id.reservations_fragment, host(shell).getNavController().getCurrentDestination().getId());
    }

    /** The list's row at the position, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        // Width is exactly 600 and height at most 2000, so holders exist only for rows that fit; a
        // position beyond them gives null and itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(JsonObject object, String key) {
        // A missing key gives null from get, so getAsString throws.
        return object.get(key).getAsString();
    }
}
