/*
 * Applies Rx results to a ProfileViewModel: it writes the repository's loading flag, option lists,
 * picked options and form state, sets the response LiveData, and dispatches wrapped actions back
 * through the view model. Error kinds all go through onError, which chooses the LiveData to fail.
 * Every input is cast to the type its kind expects, so a wrong pairing throws ClassCastException.
 */
package app.settings

import app.LocaleConstants
import app.dialogs.LanguageDialog
import com.mideto.android.R
import com.mideto.android.model.Country
import com.mideto.android.model.InsuranceCompany
import com.mideto.android.model.PhoneCode
import com.mideto.android.model.Profile
import kotlin.jvm.internal.Lambda
import functions.OneArgFunction
import com.mideto.android.presentation.modelview.Response as ReservationMapper
import app.state.Code
import tuple.Quadruple

/**
 * Rx callbacks of [ProfileViewModel], selected by `kind`: kind 2 marks the
 * start of loading, kind 4 fills the form from a loaded profile, kind 6
 * handles an updated profile and all other kinds handle errors.
 */
class ProfileStateUpdater(viewModel: ProfileViewModel, kind: Int) : Lambda<Unit>(1), (Any?) -> Unit, OneArgFunction {
    val viewModel: ProfileViewModel
    val kind: Int
    init {
        this.viewModel = viewModel
        this.kind = kind
    }

    /**
     * Kinds 0, 2, 4, 6 and any other unlisted kind fall to the else branch and fail
     * profileResponse.
     */
    fun onError(throwable: Throwable) {
        val native = viewModel
        when (kind) {
            0 -> {
                native.profileResponse.setValue(ReservationMapper.error(throwable))
            }
            1 -> {
                // postValue is the only write here allowed off the main thread; several posts
                // before the main thread runs deliver only the last one.
                native.deleteAccountResponse.postValue(ReservationMapper.error(throwable))
            }
            3 -> {
                // Loading is cleared before the error is published, so observers of both never see
                // an error while loading is still true.
                native.repository.loading.setValue(false)
                native.profileResponse.setValue(ReservationMapper.error(throwable))
            }
            5 -> {
                // setValue delivers synchronously, so active observers get loading(false) and then
                // the error, in that order.
                native.updateProfileResponse.setValue(ReservationMapper.loading(false))
                native.updateProfileResponse.setValue(ReservationMapper.error(throwable))
            }
            else -> {
                native.profileResponse.setValue(ReservationMapper.error(throwable))
            }
        }
    }

    /**
     * Any kind besides 2, 4 and 6 treats the input as a Throwable.
     */
    override fun invoke(input: Any?) {
        val native = viewModel
        when (kind) {
            0 -> onError(input as Throwable)
            1 -> onError(input as Throwable)
            2 -> {
                // Subscription started
                native.repository.loading.setValue(true)
            }
            3 -> onError(input as Throwable)
            4 -> {
                // Profile loaded together with its option lists
                val profileData = input as Quadruple<*, *, *, *>
                val profile = profileData.first as Profile
                val countries = profileData.second as List<*>
                // The tuple holds the phone codes fourth and the insurance companies third, not in
                // the order they are read here.
                val phoneCodes = profileData.fourth as List<*>
                val insuranceCompanies = profileData.third as List<*>

                val repository = native.repository
                // The lists are stored before the picker lookups below so the repository holds the
                // same options that were matched.
                repository.countries = countries
                repository.phoneCodes = phoneCodes
                repository.insuranceCompanies = insuranceCompanies

                val b = repository.state
                // Each setValue runs on the calling thread, which must be the main thread.
                b.profileId.setValue(profile.profileId)
                b.email.setValue(profile.email)
                b.firstName.setValue(profile.firstName)
                b.lastName.setValue(profile.lastName)
                b.titleFront.setValue(profile.titleFront)
                b.titleBack.setValue(profile.titleBack)
                b.locale.setValue(profile.locale)
                b.avatar.setValue(profile.avatar)
                b.city.setValue(profile.city)
                b.street.setValue(profile.street)
                b.zip.setValue(profile.zip)
                // The profile carries the country id as text; "12" becomes 12, while null or "abc"
                // becomes null.
                b.countryId.setValue(profile.countryId?.toIntOrNull())
                b.phone.setValue(profile.phone)
                b.phoneCode.setValue(profile.phoneCode)
                b.holderId.setValue(profile.holderId)
                b.dateOfBirth.setValue(profile.dateOfBirth)
                b.dateOfBirthIso.setValue(profile.dateOfBirthIso)
                b.userType.setValue(profile.userType)
                b.spz.setValue(profile.spz)
                b.birthCertificateNumber.setValue(profile.birthCertificateNumber)
                b.insuranceCompanyId.setValue(profile.insuranceCompanyId)
                // The pickers' fields show the profile's choices as the picked options, the language as
                // the language dialog lists it.
                repository.phoneCode.setValue(phoneCodes.firstOrNull { (it as PhoneCode).value == profile.phoneCode })
                // Matched as text: id 12 gives "12", so a profile countryId of "012" finds no
                // country and the picker stays null.
                repository.country.setValue(countries.firstOrNull { (it as Country).id.toString() == profile.countryId })
                repository.insuranceCompany.setValue(insuranceCompanies.firstOrNull { (it as InsuranceCompany).id == profile.insuranceCompanyId })
                // A new LanguageDialog is built only to read its language list.
                repository.language.setValue(LanguageDialog().languages.firstOrNull { it.code == profile.locale })

                // A null children list stays null; otherwise a mutable copy is taken.
                val children = profile.children?.toMutableList()
                b.children = children

                // Populate List Children that are in Care
                val actionChildrenInCare = LoadProfileChildren()
                // The state and the action are given the same list object.
                actionChildrenInCare.children = children
                native.dispatch(ActionWrapper(actionChildrenInCare))

                // Loading is cleared only after the form, pickers and children are all set.
                repository.loading.setValue(false)
            }
            5 -> onError(input as Throwable)
            6 -> {
                // Profile item updated successfully
                val profile = input as Profile
                // Queues the profile-updated message as a Code for the screen to show.
                native.primary.setValue(Code(R.string.profile_updated))
                val b = native.repository.state
                // Only the children are refreshed from the updated profile; the other form fields
                // keep their values.
                val children = profile.children?.toMutableList()
                b.children = children

                // Dispatch this action to reload list
                val actionChildrenInCare = LoadProfileChildren()
                actionChildrenInCare.children = children
                native.dispatch(ActionWrapper(actionChildrenInCare))

                // Change in language detection
                val preferences = native.session.preferences
                // The app's stored locale, which the locale header sends ("cs" while none is
                // stored). E.g. nothing stored and profile "en" stores "en" and dispatches
                // ChangeLanguage; profile "cs" changes nothing.
                if (preferences.getString(LocaleConstants.localePrefsName, LocaleConstants.secondaryLocale) != profile.locale) {
                    val newLanguage = profile.locale
                    // A profile with no locale changes neither the stored preference nor the
                    // language.
                    if (newLanguage != null) {
                        // apply writes the preference asynchronously, and the action is dispatched
                        // without waiting for it.
                        preferences.edit().putString(LocaleConstants.localePrefsName, newLanguage).apply()
                        val langAction = ChangeLanguage()
                        langAction.language = newLanguage
                        native.dispatch(ActionWrapper(langAction))
                    }
                }
            }
            else -> onError(input as Throwable)
        }
    }
}
