package unnamed;

import androidx.work.WorkInfo;

import java.util.List;

/**
 * Where the offline data migration stands, as OfflineMigrationScheduler publishes it from the
 * migration worker's unique work and the stored "migration completed" flag.
 */
public enum OfflineMigrationStatus {
    /** Not completed and no migration work is queued or running. */
    IDLE,
    /** Migration work is queued, blocked or running. */
    RUNNING,
    /** The stored flag says the migration has completed. */
    COMPLETED;

    /** True when some work of the list has not reached a finished state. */
    public static Boolean anyRunning(List infos) {
        for (Object info : infos) {
            if (!((WorkInfo) info).getState().isFinished()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /** The completed flag wins over a running worker. */
    public static OfflineMigrationStatus of(boolean running, boolean completed) {
        if (completed) {
            return COMPLETED;
        }
        return running ? RUNNING : IDLE;
    }
}
