package unnamed;

import androidx.work.WorkerFactory;

/**
 * One of the worker factories DelegatingProvider's default kind adds to the app's
 * DelegatingWorkerFactory, in the order: result holder, processing, optional OCR collection,
 * speech, cleanup. DependencyFactory2's default kind gives it (SessionBridge).
 */
public abstract class ProcessingStage extends WorkerFactory {
}
