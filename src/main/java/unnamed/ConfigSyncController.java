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

    /**
     * GUESS: only the main process reads the config; the loader keeps what it parsed. The config is
     * read off the main thread (its callers add their observers first so that the result reaches
     * them); once read, the storage tells its observers on the main thread (the package map, which
     * takes its packages from the config, and OfflinePackagePresenter) that the offline package
     * list is known. Its version is the newest package version (ResourceRecord.date) the config's
     * components list.
     */
    @Override
    public final void load() {
        if (this.mainProcess) {
            CancellableTask task = CancellableTask.fromCallable(this.repository.loader::getConfig);
            task.setCallback(config -> post(new VersionEvent(newestVersion((ConfigResult) config))));
            task.start();
        }
    }

    private static long newestVersion(ConfigResult config) {
        long version = 0L;
        if (config != null) {
            OfflineComponents components = config.offlineConfig.components;
            for (java.util.Map records : new java.util.Map[]{components.ocr, components.dtctr, components.pdct, components.dict, components.trnsl, components.fixlist}) {
                for (Object record : records.values()) {
                    version = Math.max(version, ((ResourceRecord) record).date);
                }
            }
        }
        return version;
    }
}
