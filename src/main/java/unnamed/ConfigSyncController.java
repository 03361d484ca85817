package unnamed;

/**
 * Keeps the translator config in step with the sync requests (binding 12 of the three-input factory);
 * only the main process syncs. The offline package map reads it as its state source.
 */
public final class ConfigSyncController implements StateSource {
    public final SyncRequests syncRequests;
    public final TranslateConfigRepository repository;
    public final boolean mainProcess;

    public ConfigSyncController(SyncRequests syncRequests, TranslateConfigRepository repository, boolean mainProcess) {
        this.syncRequests = syncRequests;
        this.repository = repository;
        this.mainProcess = mainProcess;
    }
}
