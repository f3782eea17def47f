/*
 * Unit tests for DimensionSpec.buildWrapper, which turns a filled booking form into the wrapper
 * that is sent. RequiredReservationFields decides whether the form goes under reservation or
 * waiting, and which personal fields are kept.
 */
package itemadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mideto.android.data.model.ReservationRequest;
import com.mideto.android.data.model.ReservationRequestWrapper;
import com.mideto.android.model.RequiredReservationFields;
import org.junit.Test;

public class BookingRequestMappingTest {

    /**
     * The form fills every personal field, so each field that comes back null was removed by the
     * mapping.
     */
    private static ReservationRequest filledForm() {
        ReservationRequest request = new ReservationRequest();
        request.setOperationId(5);
        request.setStartsAt("2026-12-20T10:00");
        request.setFirstName("Jana");
        request.setLastName("Novakova");
        request.setPhone("777123456");
        request.setEmail("jana@example.com");
        return request;
    }

    @Test
    public void aReservationSendsTheNamesAndOnlyTheOtherPersonalFieldsTheOperationAsksFor() {
        // An empty RequiredReservationFields asks for nothing, so only the names and booking data
        // remain.
        ReservationRequestWrapper wrapper = DimensionSpec.buildWrapper(filledForm(), new RequiredReservationFields());

        assertNull(wrapper.getWaiting());
        ReservationRequest sent = wrapper.getReservation();
        assertEquals(Integer.valueOf(5), sent.getOperationId());
        assertEquals("2026-12-20T10:00", sent.getStartsAt());
        assertEquals("Jana", sent.getFirstName());
        assertEquals("Novakova", sent.getLastName());
        assertNull(sent.getPhone());
        assertNull(sent.getEmail());
    }

    @Test
    public void aWaitingListEntryGoesUnderWaiting() {
        RequiredReservationFields required = new RequiredReservationFields();
        // The waiting room moves the request under waiting, and the required e-mail keeps the
        // e-mail while the phone is still dropped.
        required.setWaitingRoom(true);
        required.setRequiredEmail(true);

        ReservationRequestWrapper wrapper = DimensionSpec.buildWrapper(filledForm(), required);

        assertNull(wrapper.getReservation());
        assertEquals("jana@example.com", wrapper.getWaiting().getEmail());
        assertNull(wrapper.getWaiting().getPhone());
    }
}
