package unnamed;

/** The sign-in view model as the app component hands it to the contributions and requests. */
public final class AuthPresenter {
    public final AuthViewModel authViewModel;

    public AuthPresenter(AuthViewModel authViewModel) {
        this.authViewModel = authViewModel;
    }
}
