package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** The store of the user's contributions: sign-in, the HTTP calls, the flags and the main dispatcher. */
public final class SubscriptionController implements ContributionsRepository {
    public final AuthPresenter auth;
    public final RepositoryHolder http;
    public final PrefsAdapter flags;
    public final CoroutineDispatcher mainDispatcher;

    public SubscriptionController(AuthPresenter auth, RepositoryHolder http, PrefsAdapter flags, CoroutineDispatcher mainDispatcher) {
        this.auth = auth;
        this.http = http;
        this.flags = flags;
        this.mainDispatcher = mainDispatcher;
    }
}
