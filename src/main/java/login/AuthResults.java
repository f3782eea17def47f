package login;

/**
 * What a view model does with the answer of a login, sign-up or registration request.
 */
public interface AuthResults {
    void onSignUpSuccess(Object user);

    void onSignUpError(Throwable error);
}
