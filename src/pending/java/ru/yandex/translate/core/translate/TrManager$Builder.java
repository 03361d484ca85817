package ru.yandex.translate.core.translate;

/**
 * Builds a TrManager; every option defaults to true, as do TrManager's own fields.
 */
public class TrManager$Builder {

    private final TrManager$ITrListener listener;
    private boolean urlCheckEnabled = true;
    private boolean sessionEnabled = true;
    private boolean offlineEnabled = true;
    private boolean forceLangPair = true;

    public TrManager$Builder(TrManager$ITrListener l) {
        listener = l;
    }

    public TrManager$Builder setUrlCheckEnabled(boolean urlCheck) {
        urlCheckEnabled = urlCheck;
        return this;
    }

    public TrManager$Builder setSessionEnabled(boolean value) {
        sessionEnabled = value;
        return this;
    }

    public TrManager$Builder setOfflineEnabled(boolean value) {
        offlineEnabled = value;
        return this;
    }

    @Deprecated
    public TrManager$Builder setForceLangPair(boolean value) {
        forceLangPair = value;
        return this;
    }

    /**
     * Options are copied once; changing the builder later does not affect a manager already built.
     * The listener is fixed at construction.
     */
    public TrManager build() {
        final TrManager manager = new TrManager(listener);
        TrManager.configureCheckUrl(manager, urlCheckEnabled);
        manager.setOfflineEnabled(sessionEnabled);
        TrManager.configureSessionFlag(manager, offlineEnabled);
        manager.setForceLangPair(forceLangPair);
        return manager;
    }

}
