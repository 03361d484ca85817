/*
 * ViewModelProvider.Factory that holds nine dependencies and passes all of them to a new
 * ViewModelImpl on every create call. The requested model class is not checked, so each call
 * yields a fresh ViewModelImpl whatever class is asked for.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final DataRepository repository;
    public final SessionStore sessionStore;
    public final ProfileSource profileSource;
    public final StoryAnalytics networkSource;
    public final CacheSource cacheSource;
    public final Router router;
    public final ActivityHolder tracker;
    public final FlagPreferences preferences;
    public final SessionHolder2 dispatcher;

    /**
     * The parameter order differs from the field declaration order but matches the ViewModelImpl
     * argument order used in create, so callers must follow this signature.
     */
    public ViewModelFactory(ActivityHolder tracker, DataRepository repository, Router router, SessionHolder2 dispatcher, FlagPreferences preferences, StoryAnalytics networkSource, CacheSource cacheSource, SessionStore sessionStore, ProfileSource profileSource) {
        this.repository = repository;
        this.sessionStore = sessionStore;
        this.profileSource = profileSource;
        this.networkSource = networkSource;
        this.cacheSource = cacheSource;
        this.router = router;
        this.tracker = tracker;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        ActivityHolder tracker = this.tracker;
        FlagPreferences preferences = this.preferences;
        DataRepository repository = this.repository;
        Router router = this.router;
        SessionHolder2 dispatcher = this.dispatcher;
        StoryAnalytics networkSource = this.networkSource;
        CacheSource cacheSource = this.cacheSource;
        SessionStore sessionStore = this.sessionStore;
        ProfileSource profileSource = this.profileSource;
        // The arguments go in the order tracker, repository, router, dispatcher, preferences,
        // networkSource, cacheSource, sessionStore, profileSource, and must stay aligned with
        // ViewModelImpl's parameters.
        return new ViewModelImpl(tracker, repository, router, dispatcher, preferences, networkSource, cacheSource, sessionStore, profileSource);
    }
}
