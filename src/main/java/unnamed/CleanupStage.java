package unnamed;

import androidx.work.WorkerFactory;

/**
 * One of the worker factories DelegatingProvider's default kind adds to the app's
 * DelegatingWorkerFactory, in the order: result holder, processing, optional OCR collection,
 * speech, cleanup. ComponentProvider4 kind 14 gives it (OfflineTracker, the offline migration
 * worker's).
 */
public abstract class CleanupStage extends WorkerFactory {
}
