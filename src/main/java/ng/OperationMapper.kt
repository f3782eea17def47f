/*
 * Turns operation records and service list entries into models by copying each field into the
 * model's constructor. Nested user services and reservation columns are rebuilt element by
 * element. convertList and mapAll run the single-record mappers over each list element and keep
 * the list's order; mapAll picks the mapper by the element's runtime type.
 */
package ng

import com.mideto.android.data.model.OperationData
import com.mideto.android.data.model.ServiceItemData
import com.mideto.android.model.FormType
import com.mideto.android.model.Operation
import com.mideto.android.model.ServiceItem
import com.mideto.android.model.UserService
import functional.DataMapper

/**
 * Maps operations and service list entries from their data records to models.
 */
class OperationMapper(@JvmField val kind: Int) : DataMapper {

    /**
     * Every scalar field is copied unchanged. userServices and reservationColumns stay null when
     * the record's list is null, because of the ?.map. Otherwise each element becomes a
     * UserService built from id and name, or a FormType built from name, isRequired, columnType
     * and options.
     */
    fun mapOperation(data: OperationData): Operation = Operation(
        id = data.id,
        name = data.name,
        minutes = data.minutes,
        content = data.content,
        colored = data.colored,
        settableUserService = data.settableUserService,
        price = data.price,
        images = data.images,
        userServices = data.userServices?.map { UserService(it.id, it.name) },
        placeId = data.placeId,
        isFavorite = data.isFavorite,
        visibleChild = data.visibleChild,
        reservationColumns = data.reservationColumns?.map { FormType(it.name, it.isRequired, it.columnType, it.options) },
        priceValue = data.priceValue,
        currency = data.currency,
        currencyLabel = data.currencyLabel,
        payNow = data.payNow,
        payFor = data.payFor,
        payTimeout = data.payTimeout,
        hasWaitingRoom = data.hasWaitingRoom,
        possiblePayMethods = data.possiblePayMethods,
        requiredEmail = data.requiredEmail,
        priceWithVatLabel = data.priceWithVatLabel,
        isCovid = data.isCovid,
        allowAnonymous = data.allowAnonymous,
        requiredPhone = data.requiredPhone,
        requiredBirthCertNo = data.requiredBirthCertNo,
        requiredDateOfBirth = data.requiredDateOfBirth,
        requiredSpz = data.requiredSpz,
        requiredStreet = data.requiredStreet,
        requiredCity = data.requiredCity,
        requiredZip = data.requiredZip,
        requiredCountryId = data.requiredCountryId,
        requiredInsuranceCompanyId = data.requiredInsuranceCompanyId,
        requiredHolderId = data.requiredHolderId,
    )

    /**
     * The arguments are passed by position, so their order must follow ServiceItem's constructor:
     * id, name, provider, address, serviceCategory, logo.
     */
    fun mapService(data: ServiceItemData): ServiceItem =
        ServiceItem(data.id, data.name, data.provider, data.address, data.serviceCategory, data.logo)

    /** A list of operation records; an element of another type throws ClassCastException. */
    fun convertList(list: List<*>): List<Operation> = list.map { mapOperation(it as OperationData) }

    /** A list of service entries or of operations, each mapped by its record type. */
    fun mapAll(list: List<*>): List<Any> = list.map {
        // Only ServiceItemData is tested for. Every other element, including null, is cast to
        // OperationData, and the cast fails if it is not one. For example, a ServiceItemData
        // followed by an OperationData gives a ServiceItem followed by an Operation.
        if (it is ServiceItemData) mapService(it) else mapOperation(it as OperationData)
    }
}
