/*
 * Carries the arguments for a navigation action toward an operation screen. The constructor stores
 * fourteen values, getArguments packs them into a Bundle under fixed snake_case keys, and
 * getActionId names the action that the navigation library follows. Every field is final, so an
 * instance is a fixed value. equals, hashCode and toString all walk the same fields in declaration
 * order. A receiving screen finds each value only under the key written here.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mideto.android.R;
import com.mideto.android.model.FormType;

import java.util.Arrays;

public final class GoToOperationFragmentArgs implements androidx.navigation.NavDirections {
    @Nullable
    public final String serviceId;

    @Nullable
    public final String operationId;

    @Nullable
    public final String placeId;

    @Nullable
    public final String operationContent;

    @Nullable
    public final String operationName;

    @Nullable
    public final String operationPrice;

    @Nullable
    public final String userServiceId;

    @Nullable
    public final String payFor;

    @Nullable
    public final String reservationId;

    /**
     * These flags and isCovid are primitives, so getArguments always writes their keys, and a
     * passed false looks the same as a default one.
     */
    public final boolean reservationChange;
    public final boolean visibleChild;
    public final boolean hasWaitingRoom;

    /**
     * May be null; getArguments then stores null under its key, and hashCode counts it as 0.
     */
    @Nullable
    public final FormType[] reservationColumns;

    public final boolean isCovid;

    public GoToOperationFragmentArgs(
            @Nullable String serviceId,
            @Nullable String operationId,
            @Nullable String placeId,
            @Nullable String operationContent,
            @Nullable String operationName,
            @Nullable String operationPrice,
            @Nullable String userServiceId,
            @Nullable String payFor,
            @Nullable String reservationId,
            boolean reservationChange,
            boolean visibleChild,
            boolean hasWaitingRoom,
            @Nullable FormType[] reservationColumns,
            boolean isCovid) {
        // Stores every argument as given, with no checks. The column array is kept by reference,
        // so changes the caller makes to it afterwards are seen here.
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

    @NonNull
    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so putting values into the result does not touch
        // this instance.
        Bundle bundle = new Bundle();
        // A null string is still put, so the key is present with a null value rather than absent.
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
        // The columns go in as a parcelable array under reservation_columns; a null array is
        // stored as null.
        bundle.putParcelableArray("reservation_columns", (Parcelable[]) this.reservationColumns);
        bundle.putBoolean("is_covid", this.isCovid);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.go_to_operation_fragment;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order and the first difference returns false; strings
        // use null-safe equality, so two nulls match.
        if (this == obj) return true;
        if (!(obj instanceof GoToOperationFragmentArgs)) return false;
        GoToOperationFragmentArgs other = (GoToOperationFragmentArgs) obj;

        if (!Intrinsics.areEqual(this.serviceId, other.serviceId)) return false;
        if (!Intrinsics.areEqual(this.operationId, other.operationId)) return false;
        if (!Intrinsics.areEqual(this.placeId, other.placeId)) return false;
        if (!Intrinsics.areEqual(this.operationContent, other.operationContent)) return false;
        if (!Intrinsics.areEqual(this.operationName, other.operationName)) return false;
        if (!Intrinsics.areEqual(this.operationPrice, other.operationPrice)) return false;
        if (!Intrinsics.areEqual(this.userServiceId, other.userServiceId)) return false;
        if (!Intrinsics.areEqual(this.payFor, other.payFor)) return false;
        if (!Intrinsics.areEqual(this.reservationId, other.reservationId)) return false;
        if (this.reservationChange != other.reservationChange) return false;
        if (this.visibleChild != other.visibleChild) return false;
        if (this.hasWaitingRoom != other.hasWaitingRoom) return false;
        // Intrinsics.areEqual falls back to the array's own equals, which is identity, so two
        // instances holding distinct arrays with the same FormType values are not equal.
        if (!Intrinsics.areEqual(this.reservationColumns, other.reservationColumns)) return false;
        return this.isCovid == other.isCovid;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the multiply-by-31 step; null strings and a null array add 0,
        // and Boolean.hashCode adds 1231 for true or 1237 for false. With every string null, every
        // flag false and no columns, the nine strings leave 0, the three flags give 1237, 39584
        // and 1228341, the array step gives 38078571, and isCovid returns 1180436938.
        int result = 0;
        result = 31 * result + (this.serviceId != null ? this.serviceId.hashCode() : 0);
        result = 31 * result + (this.operationId != null ? this.operationId.hashCode() : 0);
        result = 31 * result + (this.placeId != null ? this.placeId.hashCode() : 0);
        result = 31 * result + (this.operationContent != null ? this.operationContent.hashCode() : 0);
        result = 31 * result + (this.operationName != null ? this.operationName.hashCode() : 0);
        result = 31 * result + (this.operationPrice != null ? this.operationPrice.hashCode() : 0);
        result = 31 * result + (this.userServiceId != null ? this.userServiceId.hashCode() : 0);
        result = 31 * result + (this.payFor != null ? this.payFor.hashCode() : 0);
        result = 31 * result + (this.reservationId != null ? this.reservationId.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(this.reservationChange);
        result = 31 * result + Boolean.hashCode(this.visibleChild);
        result = 31 * result + Boolean.hashCode(this.hasWaitingRoom);
        result = 31 * result + (this.reservationColumns != null ? Arrays.hashCode(this.reservationColumns) : 0);
        return 31 * result + Boolean.hashCode(this.isCovid);
    }

    @NonNull
    @Override
    public String toString() {
        // Arrays.toString prints a null column array as null and otherwise lists its elements in
        // brackets.
        return "GoToOperationFragment("
                + "serviceId=" + this.serviceId
                + ", operationId=" + this.operationId
                + ", placeId=" + this.placeId
                + ", operationContent=" + this.operationContent
                + ", operationName=" + this.operationName
                + ", operationPrice=" + this.operationPrice
                + ", userServiceId=" + this.userServiceId
                + ", payFor=" + this.payFor
                + ", reservationId=" + this.reservationId
                + ", reservationChange=" + this.reservationChange
                + ", visibleChild=" + this.visibleChild
                + ", hasWaitingRoom=" + this.hasWaitingRoom
                + ", reservationColumns=" + Arrays.toString(this.reservationColumns)
                + ", isCovid=" + this.isCovid
                + ")";
    }

}
