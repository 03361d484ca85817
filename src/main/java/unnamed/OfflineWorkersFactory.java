package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * The offline package workers' factory (the app's DelegatingWorkerFactory asks it first, through its
 * ResultHolder). GUESS: its workers (the package download worker) are not in the tree yet, so it
 * builds none and returns null, which lets the app's other worker factories, then WorkManager's
 * default, take the worker.
 */
public final class OfflineWorkersFactory extends WorkerFactory {
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return null;
    }
}
