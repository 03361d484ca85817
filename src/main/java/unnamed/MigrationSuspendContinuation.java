/*
 * Coroutine continuation for the worker's runMigration suspend function: each resume stores the
 * result and calls runMigration again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.yandex.translate.core.offline.migration.TranslateOfflineMigrationWorker;

public final class MigrationSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TranslateOfflineMigrationWorker worker;

    public MigrationSuspendContinuation(TranslateOfflineMigrationWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this continuation as resumed, so runMigration reuses
        // it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.worker.runMigration(this);
    }
}
