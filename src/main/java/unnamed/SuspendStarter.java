package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Named only by SuspendActionLambda kind 27, which nothing builds: the two coroutines (kinds 1 and
 * 2) it launches for a PlaybackSession; their bodies are not known.
 */
public final class SuspendStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackSession session;
    public final byte kind;

    public SuspendStarter(PlaybackSession session, Continuation continuation, byte kind) {
        super(2, continuation);
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendStarter(this.session, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendStarter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        throw new UnsupportedOperationException("SuspendStarter kind " + this.kind + " (SuspendActionLambda kind 27): body not known");
    }
}
