/*
 * Adapts either an ExecutorTask or a plain Runnable to Callable so it can be run by an executor.
 */
package com.yandex.passport.legacy.async;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    // 0 runs an ExecutorTask, anything else runs a Runnable.
    public final byte kind;
    public final Object target;

    public TaskCallable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ExecutorTask task = (ExecutorTask) target;
                    // Checking first means a task cancelled before the pool picked it up never
                    // runs.
                    task.checkCancelled();
                    return task.task.execute();
                }
            default:
                ((Runnable) target).run();
                // A Runnable has no result, so callers receive null.
                return null;
        }
    }
}
