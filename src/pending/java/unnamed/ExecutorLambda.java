/*
 * The opcode picks the DispatchRunnable variant: 0 builds one with byte 0, and every other opcode
 * builds one with byte 1; both carry the same owner and throwable.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.concurrent.Executor;

/**
 * Function0 that posts a DispatchRunnable to the owner's executor and returns Unit without waiting
 * for it to run.
 */
public final class ExecutorLambda extends Lambda implements Function0 {
    public final byte $opcode;
    public final Throwable $throwable;
    public final ExecutorOwner owner;

    public ExecutorLambda(ExecutorOwner executorOwner, Throwable th, byte b) {
        super(0);
        this.$opcode = b;
        this.owner = executorOwner;
        this.$throwable = th;
    }

    @Override
    public final Object invoke() {
        byte b = this.$opcode;
        Unit unit = Unit.INSTANCE;
        Throwable th = this.$throwable;
        ExecutorOwner executorOwner = this.owner;
        switch (b) {
            case 0:
                // The executor is read from the owner on every invoke, so if the owner's executor
                // is replaced, the next post goes to the new one.
                Executor executor = executorOwner.executor;
                if (executor == null) {
                    executor = null;
                }
                executor.execute(new DispatchRunnable(executorOwner, th, (byte) 0));
                return unit;
            default:
                Executor executor2 = executorOwner.executor;
                if (executor2 == null) {
                    executor2 = null;
                }
                executor2.execute(new DispatchRunnable(executorOwner, th, (byte) 1));
                return unit;
        }
    }
}
