/*
 * Groups the LiveData holders that say which booking-form fields apply, such as name, phone,
 * address, insurance and email flags. The view model fills most of them with
 * SavedStateHandle.getLiveData holders, so the state and the handle share those holders, and it
 * copies the gdpr value into the holder created here. Equality and hash compare the holders
 * themselves, not the values inside them.
 */
package app.operationcreate;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class RequiredFormField {
    /**
     * Fields without an initializer stay null until the view model assigns them, and hashCode
     * dereferences every field, so it needs all of them set.
     */
    public MutableLiveData serviceRequiredBirthDate;
    public MutableLiveData serviceRequiredBirthNumber;
    public MutableLiveData serviceRequiredCity;
    public MutableLiveData serviceRequiredCountryId;
    /**
     * Built here, so the view model writes service_required_gdpr into it by value instead of
     * replacing it with a handle-bound holder.
     */
    public MutableLiveData serviceRequiredGdpr = new MutableLiveData();
    public MutableLiveData serviceRequiredHolderId;
    public MutableLiveData serviceRequiredInsuranceCompanyId;
    public MutableLiveData serviceRequiredName;
    /**
     * Also built here, so it is never null; the view model constructor leaves it as it was
     * created.
     */
    public MutableLiveData serviceRequiredPaymentCountryIso = new MutableLiveData();
    public MutableLiveData serviceRequiredPhone;
    public MutableLiveData serviceRequiredSpz;
    public MutableLiveData serviceRequiredStreet;
    public MutableLiveData serviceRequiredZip;
    public MutableLiveData isWaitingRoom;
    public MutableLiveData operationRequiredEmail;
    public MutableLiveData visibleChild;

    /**
     * LiveData keeps Object's identity equals, so two instances are equal only when each pair of
     * holders is the same object or both are null. Equal values in different holders still compare
     * unequal. All sixteen fields are compared.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RequiredFormField)) {
                return false;
            }
            RequiredFormField requiredFormField = (RequiredFormField) other;
            if (!Intrinsics.areEqual(this.serviceRequiredSpz, requiredFormField.serviceRequiredSpz)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredName, requiredFormField.serviceRequiredName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredPhone, requiredFormField.serviceRequiredPhone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredBirthDate, requiredFormField.serviceRequiredBirthDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredBirthNumber, requiredFormField.serviceRequiredBirthNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredGdpr, requiredFormField.serviceRequiredGdpr)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredStreet, requiredFormField.serviceRequiredStreet)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredCity, requiredFormField.serviceRequiredCity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredZip, requiredFormField.serviceRequiredZip)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredCountryId, requiredFormField.serviceRequiredCountryId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredPaymentCountryIso, requiredFormField.serviceRequiredPaymentCountryIso)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredInsuranceCompanyId, requiredFormField.serviceRequiredInsuranceCompanyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serviceRequiredHolderId, requiredFormField.serviceRequiredHolderId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.visibleChild, requiredFormField.visibleChild)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isWaitingRoom, requiredFormField.isWaitingRoom)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operationRequiredEmail, requiredFormField.operationRequiredEmail)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the sixteen holder hashes in the same order as equals, multiplying by 31 before
        // adding the next, and int overflow wraps silently. With only three hashes 1, 2 and 3 the
        // steps give 31, then (2 + 31) * 31 = 1023, then 1023 + 3 = 1026. Identity hashes keep
        // this consistent with the identity-based equals.
        int result = this.serviceRequiredSpz.hashCode() * 31;
        result = (this.serviceRequiredName.hashCode() + result) * 31;
        result = (this.serviceRequiredPhone.hashCode() + result) * 31;
        result = (this.serviceRequiredBirthDate.hashCode() + result) * 31;
        result = (this.serviceRequiredBirthNumber.hashCode() + result) * 31;
        result = (this.serviceRequiredGdpr.hashCode() + result) * 31;
        result = (this.serviceRequiredStreet.hashCode() + result) * 31;
        result = (this.serviceRequiredCity.hashCode() + result) * 31;
        result = (this.serviceRequiredZip.hashCode() + result) * 31;
        result = (this.serviceRequiredCountryId.hashCode() + result) * 31;
        result = (this.serviceRequiredPaymentCountryIso.hashCode() + result) * 31;
        result = (this.serviceRequiredInsuranceCompanyId.hashCode() + result) * 31;
        result = (this.serviceRequiredHolderId.hashCode() + result) * 31;
        result = (this.visibleChild.hashCode() + result) * 31;
        result = (this.isWaitingRoom.hashCode() + result) * 31;
        return this.operationRequiredEmail.hashCode() + result;
    }

    public final String toString() {
        // Prints each holder through LiveData's inherited toString, which shows the object rather
        // than the value it holds.
        return "RequiredFormField(serviceRequiredSpz=" + this.serviceRequiredSpz + ", serviceRequiredName=" + this.serviceRequiredName + ", serviceRequiredPhone=" + this.serviceRequiredPhone + ", serviceRequiredBirthDate=" + this.serviceRequiredBirthDate + ", serviceRequiredBirthNumber=" + this.serviceRequiredBirthNumber + ", serviceRequiredGDPR=" + this.serviceRequiredGdpr + ", serviceRequiredStreet=" + this.serviceRequiredStreet + ", serviceRequiredCity=" + this.serviceRequiredCity + ", serviceRequiredZip=" + this.serviceRequiredZip + ", serviceRequiredCountryId=" + this.serviceRequiredCountryId + ", serviceRequiredPaymentCountryIso=" + this.serviceRequiredPaymentCountryIso + ", serviceRequiredInsuranceCompanyId=" + this.serviceRequiredInsuranceCompanyId + ", serviceRequiredHolderId=" + this.serviceRequiredHolderId + ", visibleChild=" + this.visibleChild + ", isWaitingRoom=" + this.isWaitingRoom + ", operationRequiredEmail=" + this.operationRequiredEmail + ")";
    }
}
