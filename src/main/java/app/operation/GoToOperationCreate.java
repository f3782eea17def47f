/*
 * Carries every value the operation-create destination needs and gives them to Navigation as a
 * NavDirections. getActionId names the action, and getArguments packs the fields into a Bundle
 * under snake_case keys. OperationClickListener builds one from the operation screen's view model
 * and passes it to NavController.navigate. All fields are final and set once by the constructor.
 * equals, hashCode and toString walk the same 37 fields in constructor order, so a new field must
 * be added to the constructor, the bundle and all three of those methods.
 */
package app.operation;

import android.os.Bundle;
import android.os.Parcelable;

import com.mideto.android.R;
import com.mideto.android.model.FormType;

import java.util.Arrays;

import helpers.HashHelper;
import kr.a0_2;
import androidx.navigation.NavDirections;
import checks.ArgumentValidator;

/**
 * Equality and hashing go by field values, not by identity, so two directions built from the same
 * inputs are treated as the same.
 */
public final class GoToOperationCreate implements NavDirections {
    public final boolean hasVisibleChild;
    public final boolean hasWaitingRoom;
    public final String operationCurrency;
    public final String operationCurrencyLabel;
    public final String operationId;
    public final String operationLabel;
    public final String operationName;
    public final boolean operationPayNow;
    /**
     * Sent under operation_pay_timeout. OperationClickListener passes -1 when no Operation is
     * loaded, so -1 here means none was available when the directions were built.
     */
    public final int operationPayTimeout;
    /**
     * Written with putStringArray; a null array is stored as a null value under its key.
     */
    public final String[] operationPaymentMethods;
    public final String operationPrice;
    public final String operationPriceValue;
    public final boolean operationRequiredEmail;
    /**
     * OperationClickListener passes an empty string here and null for operationTime.
     */
    public final String operationStarsAt;
    public final String operationTime;
    public final String payFor;
    /**
     * placeId travels as text: OperationClickListener converts the view model's Integer with
     * toString, or passes null.
     */
    public final String placeId;
    public final boolean reservationChange;
    public final FormType[] reservationColumns;
    public final String reservationId;
    /**
     * The twelve serviceRequired flags are written as separate booleans under service_required_*
     * keys; OperationClickListener copies them from the navigator's required flags.
     */
    public final boolean serviceRequiredBirthNumber;
    public final boolean serviceRequiredCity;
    public final boolean serviceRequiredCountryId;
    public final boolean serviceRequiredDateOfBirth;
    public final boolean serviceRequiredGdpr;
    public final boolean serviceRequiredHolderId;
    public final boolean serviceRequiredInsuranceId;
    public final boolean serviceRequiredName;
    public final boolean serviceRequiredPhone;
    public final boolean serviceRequiredSpz;
    public final boolean serviceRequiredStreet;
    public final boolean serviceRequiredZip;
    public final String serviceId;
    public final String serviceName;
    public final String userServiceId;
    /**
     * OperationClickListener fills this from the view model's pendingOperationName, and fills
     * operationLabel from the navigator's operationContent.
     */
    public final String waitingDate;
    public final boolean isCovid;

    /**
     * Assigns each parameter to its same-named field with no checks. Nulls, empty strings and
     * negative timeouts are stored as given, and arrays are kept by reference, not copied.
     */
    public GoToOperationCreate(String reservationId, String operationTime, String serviceId, String operationId, String placeId, String userServiceId, String operationStarsAt, String serviceName, String operationName, String operationPrice, String operationLabel, String operationCurrency, String operationCurrencyLabel, String operationPriceValue, int operationPayTimeout, boolean operationPayNow, boolean reservationChange, String payFor, String[] operationPaymentMethods, boolean serviceRequiredSpz, boolean serviceRequiredName, boolean serviceRequiredPhone, boolean serviceRequiredDateOfBirth, boolean serviceRequiredBirthNumber, boolean serviceRequiredGdpr, boolean serviceRequiredStreet, boolean serviceRequiredCity, boolean serviceRequiredZip, boolean serviceRequiredCountryId, boolean serviceRequiredInsuranceId, boolean serviceRequiredHolderId, boolean operationRequiredEmail, boolean hasVisibleChild, boolean hasWaitingRoom, FormType[] reservationColumns, String waitingDate, boolean isCovid) {
        super();
        this.reservationId = reservationId;
        this.operationTime = operationTime;
        this.serviceId = serviceId;
        this.operationId = operationId;
        this.placeId = placeId;
        this.userServiceId = userServiceId;
        this.operationStarsAt = operationStarsAt;
        this.serviceName = serviceName;
        this.operationName = operationName;
        this.operationPrice = operationPrice;
        this.operationLabel = operationLabel;
        this.operationCurrency = operationCurrency;
        this.operationCurrencyLabel = operationCurrencyLabel;
        this.operationPriceValue = operationPriceValue;
        this.operationPayTimeout = operationPayTimeout;
        this.operationPayNow = operationPayNow;
        this.reservationChange = reservationChange;
        this.payFor = payFor;
        this.operationPaymentMethods = operationPaymentMethods;
        this.serviceRequiredSpz = serviceRequiredSpz;
        this.serviceRequiredName = serviceRequiredName;
        this.serviceRequiredPhone = serviceRequiredPhone;
        this.serviceRequiredDateOfBirth = serviceRequiredDateOfBirth;
        this.serviceRequiredBirthNumber = serviceRequiredBirthNumber;
        this.serviceRequiredGdpr = serviceRequiredGdpr;
        this.serviceRequiredStreet = serviceRequiredStreet;
        this.serviceRequiredCity = serviceRequiredCity;
        this.serviceRequiredZip = serviceRequiredZip;
        this.serviceRequiredCountryId = serviceRequiredCountryId;
        this.serviceRequiredInsuranceId = serviceRequiredInsuranceId;
        this.serviceRequiredHolderId = serviceRequiredHolderId;
        this.operationRequiredEmail = operationRequiredEmail;
        this.hasVisibleChild = hasVisibleChild;
        this.hasWaitingRoom = hasWaitingRoom;
        this.reservationColumns = reservationColumns;
        this.waitingDate = waitingDate;
        this.isCovid = isCovid;
    }

    /**
     * Builds a new Bundle on each call. Strings go in with putString, the timeout with putInt and
     * the flags with putBoolean. A null field is stored as a null value under its key rather than
     * left out, so the receiving side still sees the key as present.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These key strings are the contract with whatever reads the destination's arguments;
        // renaming one here without changing the reader leaves that value missing there.
        bundle.putString("reservation_id", this.reservationId);
        bundle.putString("operation_time", this.operationTime);
        bundle.putString("service_id", this.serviceId);
        bundle.putString("operation_id", this.operationId);
        bundle.putString("place_id", this.placeId);
        bundle.putString("user_service_id", this.userServiceId);
        bundle.putString("operation_stars_at", this.operationStarsAt);
        bundle.putString("service_name", this.serviceName);
        bundle.putString("operation_name", this.operationName);
        bundle.putString("operation_price", this.operationPrice);
        bundle.putString("operation_label", this.operationLabel);
        bundle.putString("operation_currency", this.operationCurrency);
        bundle.putString("operation_currency_label", this.operationCurrencyLabel);
        bundle.putString("operation_price_value", this.operationPriceValue);
        // This is the only int argument; -1 passes through unchanged.
        bundle.putInt("operation_pay_timeout", this.operationPayTimeout);
        bundle.putBoolean("operation_pay_now", this.operationPayNow);
        bundle.putBoolean("reservation_change", this.reservationChange);
        bundle.putString("pay_for", this.payFor);
        // A null methods array is stored as null. That happens when the click listener found no
        // Operation or no possible pay methods.
        bundle.putStringArray("operation_payment_methods", this.operationPaymentMethods);
        bundle.putBoolean("service_required_spz", this.serviceRequiredSpz);
        bundle.putBoolean("service_required_name", this.serviceRequiredName);
        bundle.putBoolean("service_required_phone", this.serviceRequiredPhone);
        bundle.putBoolean("service_required_date_of_birth", this.serviceRequiredDateOfBirth);
        bundle.putBoolean("service_required_birth_number", this.serviceRequiredBirthNumber);
        bundle.putBoolean("service_required_gdpr", this.serviceRequiredGdpr);
        bundle.putBoolean("service_required_street", this.serviceRequiredStreet);
        bundle.putBoolean("service_required_city", this.serviceRequiredCity);
        bundle.putBoolean("service_required_zip", this.serviceRequiredZip);
        bundle.putBoolean("service_required_country_id", this.serviceRequiredCountryId);
        bundle.putBoolean("service_required_insurance_id", this.serviceRequiredInsuranceId);
        bundle.putBoolean("service_required_holder_id", this.serviceRequiredHolderId);
        bundle.putBoolean("operation_required_email", this.operationRequiredEmail);
        bundle.putBoolean("has_visible_child", this.hasVisibleChild);
        bundle.putBoolean("has_waiting_room", this.hasWaitingRoom);
        // The array cast is checked at runtime. It succeeds for a null array or for one whose
        // runtime type is a Parcelable array, and throws ClassCastException otherwise.
        bundle.putParcelableArray("reservation_columns", (Parcelable[])this.reservationColumns);
        bundle.putString("waiting_date", this.waitingDate);
        // This is the last key written; put order does not matter to the Bundle, which is keyed by
        // name.
        bundle.putBoolean("is_covid", this.isCovid);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // NavController.navigate looks this action id up from the current destination, and the
        // Bundle from getArguments travels with it.
        return R.id.go_to_operation_create;
    }

    /**
     * Returns true at once for the same instance and rejects other types. Then it compares fields
     * one by one in constructor order and returns false at the first difference. Reference fields
     * go through ArgumentValidator.areEqual and primitives through !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoToOperationCreate)) {
            return false;
        } else {
            GoToOperationCreate directions = (GoToOperationCreate)other;
            if (!ArgumentValidator.areEqual(this.reservationId, directions.reservationId)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.operationTime, directions.operationTime)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.serviceId, directions.serviceId)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.operationId, directions.operationId)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.placeId, directions.placeId)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.userServiceId, directions.userServiceId)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.operationStarsAt, directions.operationStarsAt)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.serviceName, directions.serviceName)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.operationName, directions.operationName)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.operationPrice, directions.operationPrice)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.operationLabel, directions.operationLabel)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.operationCurrency, directions.operationCurrency)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.operationCurrencyLabel, directions.operationCurrencyLabel)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.operationPriceValue, directions.operationPriceValue)) {
                return false;
            } else if (this.operationPayTimeout != directions.operationPayTimeout) {
                return false;
            } else if (this.operationPayNow != directions.operationPayNow) {
                return false;
            } else if (this.reservationChange != directions.reservationChange) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.payFor, directions.payFor)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.operationPaymentMethods, directions.operationPaymentMethods)) {
                return false;
            } else if (this.serviceRequiredSpz != directions.serviceRequiredSpz) {
                return false;
            } else if (this.serviceRequiredName != directions.serviceRequiredName) {
                return false;
            } else if (this.serviceRequiredPhone != directions.serviceRequiredPhone) {
                return false;
            } else if (this.serviceRequiredDateOfBirth != directions.serviceRequiredDateOfBirth) {
                return false;
            } else if (this.serviceRequiredBirthNumber != directions.serviceRequiredBirthNumber) {
                return false;
            } else if (this.serviceRequiredGdpr != directions.serviceRequiredGdpr) {
                return false;
            } else if (this.serviceRequiredStreet != directions.serviceRequiredStreet) {
                return false;
            } else if (this.serviceRequiredCity != directions.serviceRequiredCity) {
                return false;
            } else if (this.serviceRequiredZip != directions.serviceRequiredZip) {
                return false;
            } else if (this.serviceRequiredCountryId != directions.serviceRequiredCountryId) {
                return false;
            } else if (this.serviceRequiredInsuranceId != directions.serviceRequiredInsuranceId) {
                return false;
            } else if (this.serviceRequiredHolderId != directions.serviceRequiredHolderId) {
                return false;
            } else if (this.operationRequiredEmail != directions.operationRequiredEmail) {
                return false;
            } else if (this.hasVisibleChild != directions.hasVisibleChild) {
                return false;
            } else if (this.hasWaitingRoom != directions.hasWaitingRoom) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.reservationColumns, directions.reservationColumns)) {
                return false;
            } else if (!ArgumentValidator.areEqual(this.waitingDate, directions.waitingDate)) {
                return false;
            } else {
                return this.isCovid == directions.isCovid;
            }
        }
    }

    /**
     * Uses an add-then-multiply-by-31 chain: each reference field adds its hash (0 for null), then
     * the running total is multiplied by 31, and int overflow wraps silently. Example: a null
     * reservationId gives 0; an operationTime of "a" (hash 97) then gives (0 + 97) * 31 = 3007,
     * which feeds the serviceId step.
     */
    @Override
    public final int hashCode() {
        String reservationId = this.reservationId;
        // The first field starts the chain with no earlier hash to add, only its own hash times
        // 31, or 0 when reservationId is null.
        int hash = (reservationId == null ? 0 : reservationId.hashCode()) * 31;
        String operationTime = this.operationTime;
        hash = (hash + (operationTime == null ? 0 : operationTime.hashCode())) * 31;
        String serviceId = this.serviceId;
        hash = (hash + (serviceId == null ? 0 : serviceId.hashCode())) * 31;
        String operationId = this.operationId;
        hash = (hash + (operationId == null ? 0 : operationId.hashCode())) * 31;
        String placeId = this.placeId;
        hash = (hash + (placeId == null ? 0 : placeId.hashCode())) * 31;
        String userServiceId = this.userServiceId;
        hash = (hash + (userServiceId == null ? 0 : userServiceId.hashCode())) * 31;
        String operationStarsAt = this.operationStarsAt;
        hash = (hash + (operationStarsAt == null ? 0 : operationStarsAt.hashCode())) * 31;
        String serviceName = this.serviceName;
        hash = (hash + (serviceName == null ? 0 : serviceName.hashCode())) * 31;
        String operationName = this.operationName;
        hash = (hash + (operationName == null ? 0 : operationName.hashCode())) * 31;
        String operationPrice = this.operationPrice;
        hash = (hash + (operationPrice == null ? 0 : operationPrice.hashCode())) * 31;
        String operationLabel = this.operationLabel;
        hash = (hash + (operationLabel == null ? 0 : operationLabel.hashCode())) * 31;
        String operationCurrency = this.operationCurrency;
        hash = (hash + (operationCurrency == null ? 0 : operationCurrency.hashCode())) * 31;
        String operationCurrencyLabel = this.operationCurrencyLabel;
        hash = (hash + (operationCurrencyLabel == null ? 0 : operationCurrencyLabel.hashCode())) * 31;
        String operationPriceValue = this.operationPriceValue;
        hash = (hash + (operationPriceValue == null ? 0 : operationPriceValue.hashCode())) * 31;
        // The int timeout and the boolean flags are folded in through helper calls that take the
        // running hash and 31 as arguments; the inline String steps around them keep the
        // add-then-multiply order.
        hash = a0_2.k(this.operationPayTimeout, hash, 31);
        // The booleans come in the same position they hold in equals, so hashCode's field order
        // stays aligned with equals.
        hash = HashHelper.combineBoolean(this.operationPayNow, hash, 31);
        hash = HashHelper.combineBoolean(this.reservationChange, hash, 31);
        String payFor = this.payFor;
        hash = (hash + (payFor == null ? 0 : payFor.hashCode())) * 31;
        String[] paymentMethods = this.operationPaymentMethods;
        // Arrays.hashCode hashes element contents, so two distinct arrays holding equal strings
        // give the same value here.
        hash = (hash + (paymentMethods == null ? 0 : Arrays.hashCode(paymentMethods))) * 31;
        hash = HashHelper.combineBoolean(this.serviceRequiredSpz, hash, 31);
        hash = HashHelper.combineBoolean(this.serviceRequiredName, hash, 31);
        hash = HashHelper.combineBoolean(this.serviceRequiredPhone, hash, 31);
        hash = HashHelper.combineBoolean(this.serviceRequiredDateOfBirth, hash, 31);
        hash = HashHelper.combineBoolean(this.serviceRequiredBirthNumber, hash, 31);
        hash = HashHelper.combineBoolean(this.serviceRequiredGdpr, hash, 31);
        hash = HashHelper.combineBoolean(this.serviceRequiredStreet, hash, 31);
        hash = HashHelper.combineBoolean(this.serviceRequiredCity, hash, 31);
        hash = HashHelper.combineBoolean(this.serviceRequiredZip, hash, 31);
        hash = HashHelper.combineBoolean(this.serviceRequiredCountryId, hash, 31);
        hash = HashHelper.combineBoolean(this.serviceRequiredInsuranceId, hash, 31);
        hash = HashHelper.combineBoolean(this.serviceRequiredHolderId, hash, 31);
        hash = HashHelper.combineBoolean(this.operationRequiredEmail, hash, 31);
        hash = HashHelper.combineBoolean(this.hasVisibleChild, hash, 31);
        hash = HashHelper.combineBoolean(this.hasWaitingRoom, hash, 31);
        FormType[] columns = this.reservationColumns;
        hash = (hash + (columns == null ? 0 : Arrays.hashCode(columns))) * 31;
        String waitingDate = this.waitingDate;
        // The ternary is written the other way round from its neighbours but gives the same
        // result: the string's hash, or 0 for null.
        hash = (hash + (waitingDate != null ? waitingDate.hashCode() : 0)) * 31;
        // isCovid is added last with no further multiply. Boolean.hashCode gives 1231 for true and
        // 1237 for false, so two otherwise equal directions differ by 6.
        return Boolean.hashCode(this.isCovid) + hash;
    }

    /**
     * The arrays are rendered with Arrays.toString, so their contents appear instead of an
     * identity hash; a null array prints as null.
     */
    @Override
    public final String toString() {
        // Both arrays are turned into text before the builder is created, so the values passed
        // later are already formatted.
        String paymentMethods = Arrays.toString(this.operationPaymentMethods);
        String columns = Arrays.toString(this.reservationColumns);
        // The builder starts with the class name and the first label, so the output reads
        // GoToOperationCreate(reservationId=..., ...).
        StringBuilder builder = new StringBuilder("GoToOperationCreate(reservationId=");
        builder.append(this.reservationId);
        builder.append(", operationTime=");
        builder.append(this.operationTime);
        builder.append(", serviceId=");
        builder.append(this.serviceId);
        builder.append(", operationId=");
        builder.append(this.operationId);
        builder.append(", placeId=");
        builder.append(this.placeId);
        builder.append(", userServiceId=");
        builder.append(this.userServiceId);
        builder.append(", operationStarsAt=");
        builder.append(this.operationStarsAt);
        builder.append(", serviceName=");
        builder.append(this.serviceName);
        builder.append(", operationName=");
        builder.append(this.operationName);
        builder.append(", operationPrice=");
        builder.append(this.operationPrice);
        builder.append(", operationLabel=");
        builder.append(this.operationLabel);
        builder.append(", operationCurrency=");
        builder.append(this.operationCurrency);
        builder.append(", operationCurrencyLabel=");
        builder.append(this.operationCurrencyLabel);
        builder.append(", operationPriceValue=");
        builder.append(this.operationPriceValue);
        builder.append(", operationPayTimeout=");
        builder.append(this.operationPayTimeout);
        builder.append(", operationPayNow=");
        builder.append(this.operationPayNow);
        builder.append(", reservationChange=");
        builder.append(this.reservationChange);
        builder.append(", payFor=");
        // A single HashHelper.appendAll call takes the builder, payFor, the
        // operationPaymentMethods label, the rendered methods text and the next label, in that
        // order. The explicit appends then resume with serviceRequiredSpz's value, so the output
        // stays well formed only if those four pieces land in the order given.
        HashHelper.appendAll(builder, this.payFor, ", operationPaymentMethods=", paymentMethods, ", serviceRequiredSpz=");
        builder.append(this.serviceRequiredSpz);
        builder.append(", serviceRequiredName=");
        builder.append(this.serviceRequiredName);
        builder.append(", serviceRequiredPhone=");
        builder.append(this.serviceRequiredPhone);
        builder.append(", serviceRequiredDateOfBirth=");
        builder.append(this.serviceRequiredDateOfBirth);
        builder.append(", serviceRequiredBirthNumber=");
        builder.append(this.serviceRequiredBirthNumber);
        builder.append(", serviceRequiredGdpr=");
        builder.append(this.serviceRequiredGdpr);
        builder.append(", serviceRequiredStreet=");
        builder.append(this.serviceRequiredStreet);
        builder.append(", serviceRequiredCity=");
        builder.append(this.serviceRequiredCity);
        builder.append(", serviceRequiredZip=");
        builder.append(this.serviceRequiredZip);
        builder.append(", serviceRequiredCountryId=");
        builder.append(this.serviceRequiredCountryId);
        builder.append(", serviceRequiredInsuranceId=");
        builder.append(this.serviceRequiredInsuranceId);
        builder.append(", serviceRequiredHolderId=");
        builder.append(this.serviceRequiredHolderId);
        builder.append(", operationRequiredEmail=");
        builder.append(this.operationRequiredEmail);
        builder.append(", hasVisibleChild=");
        builder.append(this.hasVisibleChild);
        builder.append(", hasWaitingRoom=");
        builder.append(this.hasWaitingRoom);
        builder.append(", reservationColumns=");
        builder.append(columns);
        builder.append(", waitingDate=");
        builder.append(this.waitingDate);
        builder.append(", isCovid=");
        builder.append(this.isCovid);
        // This closes the parenthesis opened by the builder's starting text.
        builder.append(")");
        return builder.toString();
    }
}
