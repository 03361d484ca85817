package unnamed.netping;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import unnamed.TimerSource;

/** Named only by ComposableLambdaWrapper kind 8 (a network monitor that pings on a schedule), built only by QuarkInitFunction kind 0, which nothing builds: the body of the ping flow (kind 17); no body known. */
public final class SuspendWorker implements Function2 {
    public final TimerSource timer;
    public final PingScheduler scheduler;
    public final byte kind;

    public SuspendWorker(TimerSource timer, PingScheduler scheduler, Continuation continuation, byte kind) {
        this.timer = timer;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        throw new UnsupportedOperationException("SuspendWorker kind " + kind + " (ComposableLambdaWrapper kind 8): no body known");
    }
}
