/*
 * A one-argument callback whose behavior is chosen by kind. Kind 0 draws a path onto a paint
 * scope, and kind 1 offers a clamped animation value to a scroll consumer. Kind 2 writes a rounded
 * drag position into an int state. Any other kind advances a decay animation by one frame. amount,
 * first and second mean different things for each kind.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DispatchAction implements Function1 {
    public final byte kind;
    public final float amount;
    public final Object first;
    public final Object second;

    public DispatchAction(final float amount, final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.amount = amount;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets kind 3, which invoke handles in its default branch as a per-frame step.
     */
    public DispatchAction(final DecayAnimator animator, final float amount, final Function1 onDelta) {
        this.kind = 3;
        this.first = animator;
        this.amount = amount;
        this.second = onDelta;
    }

    @Override
    public final Object invoke(final Object o) {
        byte kind = this.kind;
        float bounded = 0.0F;
        Object done = Unit.INSTANCE;
        float amount = this.amount;
        switch (kind) {
            case 0: {
                var path = (rx) this.first;
                var style = (p01) this.second;
                var scope = (PaintScope) o;
                scope.prepare();
                PaintContext context = scope.paintState.context;
                long size = context.getSize();
                // The canvas is saved before transforming and restored through restoreTransform in
                // finally, so a draw that throws does not leave the translation and scale applied.
                context.getCanvas().save();
                try {
                    var transform = (ViewAdapterBridge) context.transform;
                    // The path is shifted horizontally by amount before the scale is applied.
                    transform.translateTo(amount, 0.0F);
                    transform.scaleAbout(45.0F, 0L);
                    cv5.Z(scope, path, 0L, 0.0F, style, 0, 46);
                } finally {
                    Analytics.restoreTransform(context, size);
                }
                return done;
            }
            case 1: {
                var consumed = (FloatValue) this.first;
                var target = (ScrollTarget) this.second;
                var run = (AnimationRun) o;
                // Clamps the run's current value so it never passes amount in amount's direction;
                // when amount is zero, bounded stays zero. For amount 100 and a current value of
                // 120, bounded is 100. For amount -50 and a current value of -30, bounded stays
                // -30.
                if (amount > 0.0F) {
                    bounded = ((Number) run.currentValue.getValue()).floatValue();
                    if (bounded > amount) {
                        bounded = amount;
                    }
                } else if (amount < 0.0F) {
                    bounded = ((Number) run.currentValue.getValue()).floatValue();
                    if (bounded < amount) {
                        bounded = amount;
                    }
                }
                // Only the change since the last call is offered: with consumed at 80 and bounded
                // at 100, delta is 20. The run is cancelled when the consumer returns anything
                // other than delta, or when clamping altered the value. consumed still advances by
                // the full delta.
                float delta = bounded - consumed.value;
                if (delta != ((DeltaConsumer) target.consumer).consume(delta)
                        || bounded != ((Number) run.currentValue.getValue()).floatValue()) {
                    run.cancel();
                }
                consumed.value += delta;
                return done;
            }
            case 2: {
                var drag = (DragState) this.first;
                // Reads the low 32 bits of the packed position as a float. The state then receives
                // that position minus amount plus the drag offset, rounded to an int.
                var position = Float.intBitsToFloat((int) (((LongPair3) o).positionAt(0L) & 0xFFFFFFFFL));
                ((MutableIntState) this.second).setIntValue(ConfigurationUtil.roundToInt(position - amount + drag.offset.floatValue()));
                return done;
            }
            default: {
                var animator = (DecayAnimator) this.first;
                var onDelta = (Function1) this.second;
                long frameTime = (Long) o;
                // Long.MIN_VALUE marks that no frame has been seen yet. The first frame becomes
                // the baseline, so its elapsed time is zero.
                long previousFrame = animator.lastFrameNanos;
                if (previousFrame == Long.MIN_VALUE) {
                    animator.lastFrameNanos = frameTime;
                    previousFrame = frameTime;
                }
                float currentValue = animator.value;
                // Each frame starts the animation afresh from the current value and the stored
                // velocity, evaluated over the time since the previous frame.
                FloatVector initial = new FloatVector(currentValue);
                FloatVector target = DecayAnimator.TARGET;
                // amount divides the elapsed time: a 16,000,000 ns gap with amount 2 gives a play
                // time of 8,000,000 ns. An amount of zero evaluates at the animation's full
                // duration from the current value instead.
                long playTime = amount == 0.0F
                        ? animator.animation.durationNanos(new FloatVector(currentValue), target, animator.velocity)
                        : ConfigurationUtil.roundToLong((frameTime - previousFrame) / amount);
                float nextValue = ((FloatVector) animator.animation.valueAt(playTime, initial, target, animator.velocity)).value;
                animator.velocity = (FloatVector) animator.animation.velocityAt(playTime, initial, target, animator.velocity);
                animator.lastFrameNanos = frameTime;
                // delta is the old value minus the new one, and it is passed to onDelta after
                // value and lastFrameNanos are updated.
                float delta = animator.value - nextValue;
                animator.value = nextValue;
                onDelta.invoke(delta);
                return done;
            }
        }
    }
}
