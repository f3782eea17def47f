package login;

import androidx.lifecycle.MutableLiveData;

/**
 * What a sign-up with a Google or Facebook account sends, filled in by the login screen.
 */
public final class SocialSignUpInputs {
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();
    public final MutableLiveData<String> firstName = new MutableLiveData<>();
    public final MutableLiveData<String> lastName = new MutableLiveData<>();
    public final MutableLiveData<String> provider = new MutableLiveData<>();
    public final MutableLiveData<String> uid = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>();
}
