package app.collections

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import com.mideto.android.data.model.ChildData
import com.mideto.android.data.model.UserData
import com.mideto.android.model.Child
import com.mideto.android.model.User
import functional.DataMapper
import java.util.Locale

/**
 * Maps users and persons in care from their data records to models, and reads the app's chosen
 * language.
 */
class UserMapper @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField val variant: Int = 0,
) : DataMapper {

    fun mapUser(data: UserData): User = User(
        id = data.id,
        email = data.email,
        firstName = data.firstName,
        lastName = data.lastName,
        provider = data.provider,
        uid = data.uid,
        createdAt = data.createdAt,
        updatedAt = data.updatedAt,
        authToken = data.authToken,
        cancelToken = data.cancelToken,
        userToken = data.userToken,
        mobileUser = data.mobileUser,
        titleFront = data.titleFront,
        titleBack = data.titleBack,
        locale = data.locale,
        passwordSet = data.passwordSet,
        customerId = data.customerId,
        imported = data.imported,
        insuranceCompanyId = data.insuranceCompanyId,
        noEmails = data.noEmails,
        uidPassSet = data.uidPassSet,
        provizneCookie = data.provizneCookie,
        userType = data.userType,
        avatarUrl = data.avatarUrl,
    )

    fun mapChild(data: ChildData): Child =
        Child(data.id, data.firstName, data.lastName, data.dateOfBirth, data.dateOfBirthIso, data.holderId, data.destroy)

    /** A list of user records; an element of another type throws ClassCastException. */
    fun convertItems(list: List<*>): List<User> = list.map { mapUser(it as UserData) }

    /** A list of persons in care or of users, each mapped by its record type. */
    fun mapAll(list: List<*>): List<Any> = list.map {
        if (it is ChildData) mapChild(it) else mapUser(it as UserData)
    }

    companion object {
        // The key and fallback that HeadersInterceptor reads through LocaleConstants.
        private const val LOCALE_KEY = "Local.Manager.Helper.Prefs"
        private const val FALLBACK_LOCALE = "cs"

        /** The language code stored in the app's preferences, "cs" while none is stored. */
        @JvmStatic
        fun getLocale(context: Context): String =
            PreferenceManager.getDefaultSharedPreferences(context).getString(LOCALE_KEY, FALLBACK_LOCALE)
                ?: FALLBACK_LOCALE

        /** The context with its configuration set to the stored language. */
        @JvmStatic
        fun applyLocale(context: Context): Context {
            val locale = Locale(getLocale(context))
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return context.createConfigurationContext(configuration)
        }
    }
}
