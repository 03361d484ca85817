package el;

/** Migrates the offline packages when they need it; blocking, so callers run it off the main thread. */
public interface OfflineMigrationDelegate {
    void migrateIfNeeded();
}
