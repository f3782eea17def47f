package callbacks

import androidx.fragment.app.Fragment
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.mideto.android.presentation.screens.login.LoginFragment
import com.mideto.android.presentation.screens.registration.RegistrationFragment
import org.json.JSONObject

/**
 * The answer of the Facebook profile request (id, name, email) that follows a Facebook login.
 * Kind 25 signs in on the login screen, kind 26 fills the registration form and sends it; an
 * answer without an e-mail asks the user for one instead, as the Google path does.
 */
class RequestCallback(val owner: Any?, val kind: Int, val fragment: Fragment) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        val email = obj?.optString("email")?.takeIf { it.isNotEmpty() }
        val name = obj?.optString("name")?.takeIf { it.isNotEmpty() }
        val id = obj?.optString("id")?.takeIf { it.isNotEmpty() }
        when (kind) {
            25 -> {
                val login = fragment as LoginFragment
                if (email == null) LoginFragment.showEmailMissingDialog(login)
                else login.signInWithSocialAccount(email, name, "facebook", id)
            }
            else -> {
                val registration = fragment as RegistrationFragment
                if (email == null) registration.showEmailMissingDialog()
                else registration.fillProfileForm(email, name, "facebook", id)
            }
        }
    }
}
