/*
 * Checks two model mappings without any screen. Gson must fill OperationData from the backend's
 * snake_case keys. A FormType written to a Parcel must read back equal through its CREATOR.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import com.google.gson.Gson;
import com.mideto.android.data.model.OperationData;
import com.mideto.android.model.FormType;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelMappingTest {

    @Test
    public void backendJsonFillsTheDataModelByItsSerializedNames() {
        OperationData data = new Gson().fromJson(
                "{\"id\":7,\"settable_user_service\":true,\"price_value\":12.5,\"pay_for\":\"card\",\"has_waiting_room\":true}",
                OperationData.class);
        assertEquals(7, data.getId());
        assertEquals(Boolean.TRUE, data.getSettableUserService());
        // A delta of 0 asks for an exact float; 12.5 is exact in binary, so parsing keeps it with
        // no rounding.
        assertEquals(12.5f, data.getPriceValue(), 0f);
        assertEquals("card", data.getPayFor());
        assertTrue(data.getHasWaitingRoom());
    }

    @Test
    public void formTypeSurvivesAParcel() {
        FormType field = new FormType("note", true, "select", Arrays.asList("a", "b"), "a", null, false);
        Parcel parcel = Parcel.obtain();
        field.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end of the data, so it is rewound to 0
        // before CREATOR reads it.
        parcel.setDataPosition(0);
        assertEquals(field, FormType.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
