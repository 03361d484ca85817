package unnamed;

/**
 * The settings screen presenter's model: the app's settings the rows read, the fast translation
 * service binding and the offline package map (the update badge reads its packages).
 * GUESS: the binding is made at once over the app context with the presenter as its listener
 * (nothing else in the tree makes one); the dictionary and language parts are kept unused, as the
 * presenter keeps them.
 */
public final class FastTrSettingsModel {
    public final FastTrCallback listener;
    public final String sessionUuid;
    public final AppPreferences preferences;
    public final ObservableStateMap offlineManager;
    public final DictionaryRepository connectData;
    public final ModelHolder3 subscriptionLoader;
    public final ComponentBundle2 hostServiceScope;
    public final FastTrServiceBinding serviceBinding;

    public FastTrSettingsModel(FastTrCallback listener, String sessionUuid, AppPreferences preferences, ObservableStateMap offlineManager,
            DictionaryRepository connectData, ModelHolder3 subscriptionLoader, ComponentBundle2 hostServiceScope) {
        this.listener = listener;
        this.sessionUuid = sessionUuid;
        this.preferences = preferences;
        this.offlineManager = offlineManager;
        this.connectData = connectData;
        this.subscriptionLoader = subscriptionLoader;
        this.hostServiceScope = hostServiceScope;
        this.serviceBinding = new FastTrServiceBinding(hostServiceScope.context, listener);
    }
}
