/*
 * Holds one LiveData flag per form field, each marking whether that field is required and each
 * starting false, so nothing is required until a flag is set. The flags are vars, so a caller can
 * replace a whole LiveData as well as change its value; CheckoutState creates one with all
 * defaults.
 */
package app.operationcreate

import androidx.lifecycle.MutableLiveData

/**
 * Each flag is its own LiveData, so a form can observe one field's requirement on its own.
 */
class RequiredFormField(
    var streetRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var cityRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var nameRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var birthdayRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var phoneRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var ownerPayingRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var companyAddressRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var companyPostalCodeRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var companyCityRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var nationalityRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var ageLimitMaxRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var birthMonthRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var commentRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var emailRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var invoiceAddressRequired: MutableLiveData<Boolean> = MutableLiveData(false),
    var companyNameRequired: MutableLiveData<Boolean> = MutableLiveData(false)
)
