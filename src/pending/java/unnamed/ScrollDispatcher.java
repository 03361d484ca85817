/*
 * Runs each scroll dispatch as a FloatAnimationCoroutine on the context taken from
 * TimerUtils.secondHolder at construction. The coroutine receives the amount, this dispatcher and
 * the scroll context; source stays reassignable.
 */
package unnamed;

public final class ScrollDispatcher implements FlingStrategy {
    public DecaySpec source;
    public final DurationScale dispatcher;

    public ScrollDispatcher(DecaySpec animatableState) {
        DurationScale context = TimerUtils.secondHolder;
        this.dispatcher = context;
        this.source = animatableState;
    }

    @Override
    public final Object dispatchScroll(ScrollContext allocator, float res, ResumeFrame continuation) {
        return ComposableCache.runWithContext(this.dispatcher, new FloatAnimationCoroutine(res, this, allocator, null), continuation);
    }
}
