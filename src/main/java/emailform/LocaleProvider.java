package emailform;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.state2.StatefulViewModel;

/**
 * State of the restore-password form: the e-mail, whether it passed its check, and whether the
 * send button is enabled (while some e-mail is typed).
 */
public final class LocaleProvider extends StatefulViewModel {
    public final MutableLiveData email = new MutableLiveData();
    public final MutableLiveData emailValid = new MutableLiveData(Boolean.TRUE);
    public final MediatorLiveData buttonEnabled = new MediatorLiveData();

    public LocaleProvider() {
        buttonEnabled.setValue(Boolean.FALSE);
        buttonEnabled.addSource(email, value -> buttonEnabled.setValue(EmailValidation.CHECK.invoke(value)));
    }
}
