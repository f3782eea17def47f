package emailform;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.state2.StatefulViewModel;

/**
 * State of the restore-password form: the e-mail, whether it passed its check, and whether the
 * send button is enabled (while some e-mail is typed).
 */
public final class LocaleProvider extends StatefulViewModel {
    public final d0_2 email = new d0_2();
    public final d0_2 emailValid = new d0_2(Boolean.TRUE);
    public final c0_2 buttonEnabled = new c0_2();

    public LocaleProvider() {
        buttonEnabled.k(Boolean.FALSE);
        buttonEnabled.l(email, value -> buttonEnabled.k(EmailValidation.CHECK.invoke(value)));
    }
}
