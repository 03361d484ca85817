/*
 * Base for background jobs that holds the context and WorkManager parameters; subclasses supply
 * doWork. startWork pairs a WorkRunnable for this worker with the executor from the parameters in
 * a DispatchAdapter and returns what UiHelpers.createRequest builds from it.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
    public final Context context;
    public final WorkerParameters workerParams;
    public final AtomicInteger progress = new AtomicInteger(-256);
    public boolean stopped;

    public BaseWorker(Context context, WorkerParameters workerParams) {
        this.context = context;
        this.workerParams = workerParams;
    }

    public abstract ResultFuture doWork();

    public ResultFuture startWork() {
        Executor executor = this.workerParams.d;
        WorkRunnable workRunnable = new WorkRunnable(this, (byte) 5);
        return UiHelpers.createRequest(new DispatchAdapter(executor, workRunnable, (byte) 25));
    }
}
