/*
 * A navigation direction that carries everything the operation screen needs: ids, texts, flags and
 * form column types. getArguments packs the fourteen values into a Bundle under fixed snake_case
 * keys, and getActionId names the navigation action to run. equals, hashCode and toString treat
 * the object as a value over all fourteen fields, so two directions built from the same inputs
 * match. Every field is final and set once in the constructor.
 */
package app.message;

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
    public final boolean reservationChange;
    public final FormType[] reservationColumns;
    public final String serviceId;
    public final String userServiceId;
    public final boolean visibleChild;
    public final boolean hasWaitingRoom;
    public final boolean isCovid;

    /**
     * The parameter order differs from the field declaration order: operationContent comes fourth,
     * and reservationColumns comes second to last, just before isCovid. Callers must follow this
     * signature, not the field list.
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
        Bundle bundle = new Bundle();
        // These key strings are what the destination reads back, so renaming any key here breaks
        // the data passed across unless the receiving side changes too.
        bundle.putString("service_id", this.serviceId);
        bundle.putString("operation_id", this.operationId);
        bundle.putString("place_id", this.placeId);
        bundle.putString("operation_content", this.operationContent);
        bundle.putString("operation_name", this.operationName);
        bundle.putString("operation_price", this.operationPrice);
        bundle.putString("user_service_id", this.userServiceId);
        bundle.putString("pay_for", this.payFor);
        bundle.putString("reservation_id", this.reservationId);
        // The booleans are stored as primitives, so the destination gets false under a key only
        // when the flag was actually false, never because a value was missing.
        bundle.putBoolean("reservation_change", this.reservationChange);
        bundle.putBoolean("visible_child", this.visibleChild);
        bundle.putBoolean("has_waiting_room", this.hasWaitingRoom);
        // The column types go in as a parcelable array under one key and must be read back the
        // same way; a null array is stored as null.
        bundle.putParcelableArray("reservation_columns", (Parcelable[]) this.reservationColumns);
        bundle.putBoolean("is_covid", this.isCovid);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Returns the generated resource id of the action, which the navigation framework looks up
        // to move to the operation screen.
        return R.id.go_to_operation_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToOperationFragment)) {
            return false;
        }
        GoToOperationFragment goToOperationFragment = (GoToOperationFragment) obj;
        // The strings go through ArgumentValidator.areEqual and the booleans through !=, in
        // constructor order; the chain stops at the first field that differs.
        if (!ArgumentValidator.areEqual(this.serviceId, goToOperationFragment.serviceId) || !ArgumentValidator.areEqual(this.operationId, goToOperationFragment.operationId) || !ArgumentValidator.areEqual(this.placeId, goToOperationFragment.placeId) || !ArgumentValidator.areEqual(this.operationContent, goToOperationFragment.operationContent) || !ArgumentValidator.areEqual(this.operationName, goToOperationFragment.operationName) || !ArgumentValidator.areEqual(this.operationPrice, goToOperationFragment.operationPrice) || !ArgumentValidator.areEqual(this.userServiceId, goToOperationFragment.userServiceId) || !ArgumentValidator.areEqual(this.payFor, goToOperationFragment.payFor) || !ArgumentValidator.areEqual(this.reservationId, goToOperationFragment.reservationId) || this.reservationChange != goToOperationFragment.reservationChange || this.visibleChild != goToOperationFragment.visibleChild || this.hasWaitingRoom != goToOperationFragment.hasWaitingRoom || !ArgumentValidator.areEqual(this.reservationColumns, goToOperationFragment.reservationColumns) || this.isCovid != goToOperationFragment.isCovid) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a 31-multiplier chain in field order, with a null string adding 0.
        // For example, if serviceId is "a" (hash 97), the first step gives 97 × 31 = 3007, and
        // each later null field just multiplies the running value by 31 again.
        int columnsHash = 0;
        String serviceId = this.serviceId;
        int hash2 = (serviceId == null ? 0 : serviceId.hashCode()) * 31;
        String str = this.operationId;
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.placeId;
        int hash4 = (hash3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.operationContent;
        int hash5 = (hash4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.operationName;
        int hash6 = (hash5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.operationPrice;
        int hash7 = (hash6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.userServiceId;
        int hash8 = (hash7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.payFor;
        int hash9 = (hash8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.reservationId;
        // The nested calls run innermost first: reservationChange, then visibleChild, then
        // hasWaitingRoom. Each gets the running hash and 31, so swapping the nesting changes every
        // result.
        int hash10 = HashHelper.addBoolean(this.hasWaitingRoom, HashHelper.addBoolean(this.visibleChild, HashHelper.addBoolean(this.reservationChange, (hash9 + (str8 == null ? 0 : str8.hashCode())) * 31, 31), 31), 31);
        FormType[] formTypes = this.reservationColumns;
        // A null columns array leaves columnsHash at 0; otherwise Arrays.hashCode combines the
        // element hashes in order.
        if (formTypes != null) {
            columnsHash = Arrays.hashCode(formTypes);
        }
        // isCovid is added last without a further multiplier; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.isCovid) + ((hash10 + columnsHash) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the elements in brackets, or the text "null" for a null array, so
        // the output shows the columns' contents.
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
