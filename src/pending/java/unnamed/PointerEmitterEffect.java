package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The disposable effect that ComposableLambdaWrapper's kind 13 keys on the pointer emitter: gives
 * the effect's disposable (ActionBinder kind 3 over the last pointer position and the emitter).
 * ActionDispatcher3's kind 11, moved here from ActionDispatcher3Rest.
 */
public final class PointerEmitterEffect implements Function1 {
    public final Object first;
    public final Object second;

    public PointerEmitterEffect(Object lastPointerPosition, Object emitter) {
        this.first = lastPointerPosition;
        this.second = emitter;
    }

    @Override
    public final Object invoke(Object p0) {
                    Target target = (Target) this.first;
                    StateObserver stateObserver = (StateObserver) this.second;
                    EffectScope effectScope = (EffectScope) p0;
                    return new ActionBinder(target, stateObserver, (byte) 3);
    }
}
