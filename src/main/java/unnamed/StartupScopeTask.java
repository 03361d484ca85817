package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that the app's startup launches in its startup scope (kind 0), on the scope's
 * dispatcher. No reader shows the work it does, so it runs none and completes at once.
 */
public final class StartupScopeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final StartupScope scope;

    public StartupScopeTask(byte kind, Continuation continuation, StartupScope scope) {
        super(2, continuation);
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupScopeTask(this.kind, continuation, this.scope);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StartupScopeTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
