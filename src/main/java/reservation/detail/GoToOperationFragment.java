/*
 * Navigation directions to the R.id.go_to_operation_fragment destination, carrying service,
 * operation and reservation context in fourteen fields. getArguments writes each field into a
 * Bundle under a fixed snake_case key, so the receiving screen must read those same keys with
 * matching types. equals, hashCode and toString cover all fourteen fields in the same order, so
 * two directions built from the same values compare equal.
 */
package reservation.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.mideto.android.R;
import com.mideto.android.model.FormType;

import java.util.Arrays;

import androidx.navigation.NavDirections;

import helpers.HashHelper;
import checks.ArgumentValidator;

public final class GoToOperationFragment implements NavDirections {
    public final String operationContent;
    public final String operationId;
    public final String operationName;
    public final String operationPrice;
    public final String payFor;
    public final String placeId;
    public final String reservationId;
    /**
     * Kept as the caller's array reference; getArguments stores it as a Parcelable array, equals
     * compares it through ArgumentValidator.areEqual, and hashCode and toString use its contents.
     */
    public final FormType[] reservationColumns;
    public final boolean hasWaitingRoom;
    public final boolean isCovid;
    public final boolean reservationChange;
    public final String serviceId;
    public final boolean visibleChild;
    public final String userServiceId;

    /**
     * Parameter order differs from the field declaration order; callers pass values positionally,
     * starting with serviceId and ending with isCovid.
     */
    public GoToOperationFragment(String serviceId, String operationId, String placeId, String operationContent, String operationName, String operationPrice, String userServiceId, String payFor, String reservationId, boolean reservationChange, boolean visibleChild, boolean hasWaitingRoom, FormType[] reservationColumns, boolean isCovid) {
        this.serviceId = serviceId;
        this.operationId = operationId;
        this.placeId = placeId;
        this.operationContent = operationContent;
        this.operationName = operationName;
        this.operationPrice = operationPrice;
        this.userServiceId = userServiceId;
        this.payFor = payFor;
        this.reservationId = reservationId;
        this.reservationChange = reservationChange;
        this.visibleChild = visibleChild;
        this.hasWaitingRoom = hasWaitingRoom;
        this.reservationColumns = reservationColumns;
        this.isCovid = isCovid;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so changing a returned bundle does not affect
        // later calls.
        Bundle bundle = new Bundle();
        // String fields go in as they are, null included, since Bundle.putString accepts null.
        bundle.putString("service_id", this.serviceId);
        bundle.putString("operation_id", this.operationId);
        bundle.putString("place_id", this.placeId);
        bundle.putString("operation_content", this.operationContent);
        bundle.putString("operation_name", this.operationName);
        bundle.putString("operation_price", this.operationPrice);
        bundle.putString("user_service_id", this.userServiceId);
        bundle.putString("pay_for", this.payFor);
        bundle.putString("reservation_id", this.reservationId);
        bundle.putBoolean("reservation_change", this.reservationChange);
        bundle.putBoolean("visible_child", this.visibleChild);
        bundle.putBoolean("has_waiting_room", this.hasWaitingRoom);
        // The cast lets the array be stored with putParcelableArray; the destination reads it back
        // under "reservation_columns" as a Parcelable array.
        bundle.putParcelableArray("reservation_columns", (Parcelable[]) this.reservationColumns);
        bundle.putBoolean("is_covid", this.isCovid);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The navigation action this direction triggers, paired with the arguments above.
        return R.id.go_to_operation_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; any other type, null included, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToOperationFragment)) {
            return false;
        }
        GoToOperationFragment goToOperationFragment = (GoToOperationFragment) obj;
        String otherServiceId = goToOperationFragment.serviceId;
        // The nine string fields are compared in constructor order, and the first mismatch returns
        // false without checking the rest.
        if (!ArgumentValidator.areEqual(this.serviceId, otherServiceId)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.operationId, goToOperationFragment.operationId)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.placeId, goToOperationFragment.placeId)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.operationContent, goToOperationFragment.operationContent)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.operationName, goToOperationFragment.operationName)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.operationPrice, goToOperationFragment.operationPrice)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.userServiceId, goToOperationFragment.userServiceId)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.payFor, goToOperationFragment.payFor)) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.reservationId, goToOperationFragment.reservationId)) {
            return false;
        }
        // Flags are primitives, so they are compared directly.
        if (this.reservationChange != goToOperationFragment.reservationChange) {
            return false;
        }
        if (this.visibleChild != goToOperationFragment.visibleChild) {
            return false;
        }
        if (this.hasWaitingRoom != goToOperationFragment.hasWaitingRoom) {
            return false;
        }
        if (!ArgumentValidator.areEqual(this.reservationColumns, goToOperationFragment.reservationColumns)) {
            return false;
        }
        return this.isCovid == goToOperationFragment.isCovid;
    }

    /**
     * Each String step multiplies by 31, with nulls counting as 0; the three booleans are mixed in
     * through HashHelper.combine with the same factor. Example first step: serviceId = "a" gives 97
     * * 31 = 3007 before operationId is added.
     */
    @Override
    public final int hashCode() {
        String serviceId = this.serviceId;
        // Stays 0 for a null array; an empty array hashes to 1 through Arrays.hashCode, so the two
        // differ.
        int columnsHash = 0;
        int afterServiceId = (serviceId == null ? 0 : serviceId.hashCode()) * 31;
        String operationId = this.operationId;
        int afterOperationId = (afterServiceId + (operationId == null ? 0 : operationId.hashCode())) * 31;
        String placeId = this.placeId;
        int afterPlaceId = (afterOperationId + (placeId == null ? 0 : placeId.hashCode())) * 31;
        String operationContent = this.operationContent;
        int afterOperationContent = (afterPlaceId + (operationContent == null ? 0 : operationContent.hashCode())) * 31;
        String operationName = this.operationName;
        int afterOperationName = (afterOperationContent + (operationName == null ? 0 : operationName.hashCode())) * 31;
        String operationPrice = this.operationPrice;
        int afterOperationPrice = (afterOperationName + (operationPrice == null ? 0 : operationPrice.hashCode())) * 31;
        String userServiceId = this.userServiceId;
        int afterUserServiceId = (afterOperationPrice + (userServiceId == null ? 0 : userServiceId.hashCode())) * 31;
        String payFor = this.payFor;
        int afterPayFor = (afterUserServiceId + (payFor == null ? 0 : payFor.hashCode())) * 31;
        String reservationId = this.reservationId;
        int afterReservationId = (afterPayFor + (reservationId == null ? 0 : reservationId.hashCode())) * 31;
        // Each flag and the running total go to HashHelper.combine with factor 31, in the order
        // equals checks them.
        int withReservationChange = HashHelper.combine(this.reservationChange, afterReservationId, 31);
        int withVisibleChild = HashHelper.combine(this.visibleChild, withReservationChange, 31);
        int withWaitingRoom = HashHelper.combine(this.hasWaitingRoom, withVisibleChild, 31);
        FormType[] formTypes = this.reservationColumns;
        if (formTypes != null) {
            columnsHash = Arrays.hashCode(formTypes);
        }
        // The columns' content hash joins the total and is multiplied by 31 like the string
        // fields.
        int afterColumns = (withWaitingRoom + columnsHash) * 31;
        // isCovid is added last with no further multiply; Boolean.hashCode gives 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.isCovid) + afterColumns;
    }

    @Override
    public final String toString() {
        // Arrays.toString lists the column contents, or "null" for a null array, instead of the
        // array's identity.
        String columns = Arrays.toString(this.reservationColumns);
        StringBuilder sb = new StringBuilder("GoToOperationFragment(serviceId=");
        sb.append(this.serviceId);
        sb.append(", operationId=");
        sb.append(this.operationId);
        sb.append(", placeId=");
        sb.append(this.placeId);
        sb.append(", operationContent=");
        sb.append(this.operationContent);
        sb.append(", operationName=");
        sb.append(this.operationName);
        sb.append(", operationPrice=");
        sb.append(this.operationPrice);
        sb.append(", userServiceId=");
        sb.append(this.userServiceId);
        sb.append(", payFor=");
        sb.append(this.payFor);
        sb.append(", reservationId=");
        sb.append(this.reservationId);
        sb.append(", reservationChange=");
        sb.append(this.reservationChange);
        sb.append(", visibleChild=");
        sb.append(this.visibleChild);
        sb.append(", hasWaitingRoom=");
        sb.append(this.hasWaitingRoom);
        sb.append(", reservationColumns=");
        sb.append(columns);
        sb.append(", isCovid=");
        sb.append(this.isCovid);
        sb.append(")");
        return sb.toString();
    }
}
