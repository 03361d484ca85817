package unnamed;

import androidx.work.WorkerFactory;

/**
 * One of the worker factories DelegatingProvider's default kind adds to the app's
 * DelegatingWorkerFactory, in the order: result holder, processing, optional OCR collection,
 * speech, cleanup. ServiceProvider2 kind 14 gives it (AnalyticsStateTracker, the offline
 * analytics worker's).
 */
public abstract class SpeechStage extends WorkerFactory {
}
