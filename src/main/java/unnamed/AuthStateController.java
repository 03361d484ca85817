package unnamed;

/** Follows the sign-in state of the auth view model (binding 12 of ComponentFactory3). */
public final class AuthStateController {
    public final AuthViewModel viewModel;

    public AuthStateController(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
