package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * What SwitchingProvider2 kind 14 builds for the translate screen (ScreenComponent2) over the sign-in
 * view model, the repository holder, the settings and a dispatcher. Its one reader (ProviderGroup
 * kind 1, the screen's main presenter) is not written yet: it keeps the four parts; what it does with
 * them is not shown.
 */
public final class AuthCoordinator {
    public final AuthViewModel authViewModel;
    public final RepositoryHolder repository;
    public final ActivityHolder settings;
    public final CoroutineDispatcher dispatcher;

    public AuthCoordinator(AuthViewModel authViewModel, RepositoryHolder repository, ActivityHolder settings,
                           CoroutineDispatcher dispatcher) {
        this.authViewModel = authViewModel;
        this.repository = repository;
        this.settings = settings;
        this.dispatcher = dispatcher;
    }
}
