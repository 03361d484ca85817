package unnamed.adstart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Named only by SuspendTask kind 3 (the ad module's start-up), which nothing builds: the session's
 * task, kind 23 on an AuthSession. Its body is not in the tree.
 */
public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object target;

    public TaskContinuation(byte kind, Continuation continuation, Object target) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("TaskContinuation kind " + kind + " has no body in the tree");
    }
}
