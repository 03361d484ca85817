package unnamed;

/** Drives sign-in from the auth view model (binding 10 of ComponentFactory3). */
public final class AuthController {
    public final AuthViewModel viewModel;

    public AuthController(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
