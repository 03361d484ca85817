package unnamed;

import androidx.work.WorkerFactory;

/**
 * One of the worker factories DelegatingProvider's default kind adds to the app's
 * DelegatingWorkerFactory, in the order: result holder, processing, optional OCR collection,
 * speech, cleanup. Which workers it creates is not shown by its reader.
 */
public abstract class CleanupStage extends WorkerFactory {
}
