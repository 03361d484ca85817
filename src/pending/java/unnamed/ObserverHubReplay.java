package unnamed;

import kotlin.Unit;

/**
 * Split off DispatchingLambda: its kind 6 (replays one stored piece to a new subscriber of an
 * ObserverHub), which only ObserverHub.subscribe builds.
 */
public final class ObserverHubReplay implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;

    public ObserverHubReplay(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
            Object subscriber = second;
            ObserverHub bus = (ObserverHub) first;
            // A failing subscriber is reported to errorHandler and not rethrown, so the
            // exception goes no further than this call.
            try {
                bus.invoker.invoke(subscriber, p1);
            } catch (Throwable error) {
                TranslationCallbacks handler = bus.errorHandler;
                String tag = bus.tag;
                handler.onError(new CoreEvent((byte) 0, tag), error);
            }
            return Unit.INSTANCE;
    }
}
