/*
 * Keeps nine dependencies in final fields, stored as passed with no null checks, and adds no
 * behaviour to ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

// Built only by ViewModelFactory.create (nine-argument form, which nothing in the tree builds): the constructor it
// calls, keeping its dependencies; no body known.
public final class ViewModelImpl extends ViewModel {
    public final ActivityHolder tracker;
    public final DataRepository repository;
    public final Router router;
    /**
     * Field names do not match their types: dispatcher holds a SessionHolder2, and networkSource
     * holds a StoryAnalytics.
     */
    public final SessionHolder2 dispatcher;
    public final FlagPreferences preferences;
    public final StoryAnalytics networkSource;
    public final CacheSource cacheSource;
    public final SessionStore sessionStore;
    public final ProfileSource profileSource;

    /**
     * Each argument goes to the field of the same name and nothing else is done, so the object is
     * complete once this returns.
     */
    public ViewModelImpl(ActivityHolder tracker, DataRepository repository, Router router, SessionHolder2 dispatcher, FlagPreferences preferences, StoryAnalytics networkSource, CacheSource cacheSource, SessionStore sessionStore, ProfileSource profileSource) {
        this.tracker = tracker;
        this.repository = repository;
        this.router = router;
        this.dispatcher = dispatcher;
        this.preferences = preferences;
        this.networkSource = networkSource;
        this.cacheSource = cacheSource;
        this.sessionStore = sessionStore;
        this.profileSource = profileSource;
    }
}
