package unnamed;

/**
 * Keeps the translator config in step with the sync requests (binding 12 of the three-input factory);
 * only the main process syncs. The same binding is the offline packages' download queue
 * (OfflinePackagePresenter's OfflineStorage) and the loader of the offline package map.
 */
public final class ConfigSyncController extends OfflineStorage implements StateSource {
    public final TranslateConfigRepository repository;
    public final boolean mainProcess;

    public ConfigSyncController(SyncRequests syncRequests, TranslateConfigRepository repository, boolean mainProcess) {
        super(repository.context, syncRequests);
        this.repository = repository;
        this.mainProcess = mainProcess;
    }

    /** GUESS: only the main process reads the config; the loader keeps what it parsed. */
    @Override
    public final void load() {
        if (this.mainProcess) {
            this.repository.loader.getConfig();
        }
    }
}
