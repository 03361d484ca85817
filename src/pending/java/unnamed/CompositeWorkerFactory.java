/*
 * Delegates worker creation to a list of WorkerCreator factories, tried in the order addFactory
 * added them. It returns the first non-null worker.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CompositeWorkerFactory extends WorkerCreator {
    /**
     * A CopyOnWriteArrayList lets addFactory run while createWorker iterates; each loop walks a
     * snapshot taken when it starts.
     */
    public final CopyOnWriteArrayList factories = new CopyOnWriteArrayList<>();

    @Override
    public final BackgroundWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        for (WorkerCreator factory : (CopyOnWriteArrayList<WorkerCreator>) this.factories) {
            BackgroundWorker worker;
            // A factory that throws ends the search, and its throwable is rethrown unchanged.
            try {
                worker = factory.createWorker(context, workerClassName, workerParameters);
            } catch (Throwable e) {
                WorkLogger logger = WorkLogger.get();
                int tagId = WorkLogTags.TAG_ID;
                throw e;
            }
            if (worker != null) {
                return worker;
            }
        }
        // Null when the list is empty or every factory returns null.
        return null;
    }

    public final void addFactory(WorkerCreator factory) {
        factories.add(factory);
    }
}
