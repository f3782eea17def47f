package y4;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * FacebookCallback of a login under the short name the app implements: a() is onSuccess. The
 * first commit holds no body for a cancelled or failed login, so those do nothing.
 */
public interface p_2 extends FacebookCallback<LoginResult> {
    void a(LoginResult result);

    @Override
    default void onSuccess(LoginResult result) {
        a(result);
    }

    @Override
    default void onCancel() {
    }

    @Override
    default void onError(FacebookException error) {
    }
}
