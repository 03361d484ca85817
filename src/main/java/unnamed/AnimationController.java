/*
 * Keeps an animated value together with its velocity and play time, and runs animate-to, snap and
 * stop actions as blocks passed to MutationLock.mutate on the shared mutex. The current value and
 * the running flag are Compose snapshot states, so readers see changes. The velocity vector and
 * the play time live in AnimationStateHolder. runAnimation reads the current value, velocity and
 * play time, builds a TargetAnimation from them and hands the work to an AnimateToBlock.
 * coerceToBounds clamps a value component by component, and reset clears the velocity, the play
 * time and the running flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
// The Kotlin typealias unnamed.CoroutineState (CoroutineMarkers) is invisible to Java.
import unnamed.animctl.CoroutineState;

public final class AnimationController {
    public final VectorConverter converter;
    public final Object targetValue;
    public final AnimationStateHolder animationState;
    public final MutableState isRunningState;
    public final MutableState valueState;
    public final MutationLock mutex;
    public final SpringConfig velocityVector;
    public final AnimVector defaultMin;
    public final AnimVector defaultMax;
    public final AnimVector minBound;
    public final AnimVector maxBound;

    /**
     * Bit 4 of flags replaces targetValue with null, and the other bits are ignored. Example:
     * flags 4 passes a null target, while flags 0 or 3 keeps the given one.
     */
    public AnimationController(final Object initialValue, final VectorConverter typeConverter, final Object targetValue, final int flags) {
        this(initialValue, typeConverter, (flags & 4) != 0 ? null : targetValue);
    }

    public AnimationController(final Object initialValue, final VectorConverter typeConverter, final Object targetValue) {
        this.converter = typeConverter;
        this.targetValue = targetValue;
        this.animationState = new AnimationStateHolder(typeConverter, initialValue, null, 60);
        this.isRunningState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.mutex = new MutationLock();
        // This is the default spec that runAnimation uses when bit 2 of its mask is set. It is
        // built from targetValue, which is null when the flags constructor had bit 4 set.
        this.velocityVector = new SpringConfig(3, targetValue);
        // The concrete type of the velocity vector chooses the default bounds. AnimVector1,
        // AnimVector2 and AnimVector3 each get their own ClipUtils pair, and any other vector type
        // gets the LOWER_4 and UPPER_4 pair.
        final AnimVector c42 = this.animationState.velocity;
        this.defaultMin = c42 instanceof AnimVector1 ? ClipUtils.LOWER_1 : (c42 instanceof AnimVector2 ? ClipUtils.LOWER_2 : (c42 instanceof AnimVector3 ? ClipUtils.LOWER_3 : ClipUtils.LOWER_4));
        this.defaultMax = c42 instanceof AnimVector1 ? ClipUtils.UPPER_1 : (c42 instanceof AnimVector2 ? ClipUtils.UPPER_2 : (c42 instanceof AnimVector3 ? ClipUtils.UPPER_3 : ClipUtils.UPPER_4));
        // The bounds start as the same objects as the defaults, and while that holds
        // coerceToBounds skips clamping.
        this.minBound = this.defaultMin;
        this.maxBound = this.defaultMax;
    }

    /**
     * Optional arguments are chosen by a bit mask. Bit 2 swaps resultConverter for the default
     * spring, and bit 8 drops the listener. Returns whatever MutationLock.mutate returns, which
     * the callers of snapTo and stop compare against the coroutine-suspended marker.
     */
    public static Object runAnimation(AnimationController animatable, Object obj, ResultConverter resultConverter, AnimationCallback listener, Continuation continuation, int i)
    {

        if ((i & 2) != 0) {
            resultConverter = animatable.velocityVector;
        }
        ResultConverter animationSpec2 = resultConverter;
        // The velocity vector is turned back into the value type. It is then used both as the
        // animation's starting velocity and as an argument to AnimateToBlock.
        Object lastValue = animatable.converter.fromVector.invoke(animatable.animationState.velocity);
        if ((i & 8) != 0) {
            listener = null;
        }
        Object currentValue = animatable.getCurrentValue();
        // A target-based animation from the spec, the converter, the current and target values and the
        // starting velocity (built here directly: TextRowHelper.createAnimation, which the original
        // called, would pull all of TextRowHelper into the start).
        TargetAnimation animationSpec = new TargetAnimation(animationSpec2,
                animatable.converter,
                currentValue,
                obj,
                lastValue);

        // The play time is read before the lock is requested, so the block gets the time as it
        // stood at call time.
        long startPlayTimeNanos = animatable.animationState.timeNanos;
        return MutationLock.mutate(animatable.mutex, new AnimateToBlock(animatable, lastValue, animationSpec, startPlayTimeNanos, listener, null), continuation);
    }

    /**
     * Example: with one-component bounds of 0 to 10, an input of 12 becomes 10 and an input of 5
     * is left alone. The vector from toVector is changed in place. A new value is built from it
     * only when some component was clamped; otherwise the original object is returned.
     */
    public final Object coerceToBounds(final Object animationValue) {
        final AnimVector defaultMin = this.defaultMin;
        final AnimVector minBound = this.minBound;
        final AnimVector maxBound = this.maxBound;
        // Intrinsics.areEqual compares with equals and accepts nulls. When both bounds equal the
        // defaults, there is nothing to enforce.
        final boolean b = Intrinsics.areEqual(minBound, defaultMin) && Intrinsics.areEqual(maxBound, this.defaultMax);
        final VectorConverter converter = this.converter;
        if (!b) {
            final AnimVector vector = (AnimVector)converter.toVector.invoke(animationValue);
            final int size = vector.size();
            boolean b2 = false;
            for (int n = 0; n < size; n++) {
                if (vector.get(n) < minBound.get(n) || vector.get(n) > maxBound.get(n)) {
                    vector.set(n, MathUtils.clamp(vector.get(n), minBound.get(n), maxBound.get(n)));
                    b2 = true;
                }
            }
            if (b2) {
                return converter.fromVector.invoke(vector);
            }
        }
        return animationValue;
    }

    /**
     * The current value is left as it is. Only the velocity, the play time (set to Long.MIN_VALUE)
     * and the running flag are cleared.
     */
    public final void reset() {
        final AnimationStateHolder state = this.animationState;
        state.velocity.reset();
        state.timeNanos = Long.MIN_VALUE;
        this.isRunningState.setValue(Boolean.FALSE);
    }

    public final Object getCurrentValue() {
        return this.animationState.value.getValue();
    }

    public final boolean isRunning() {
        // The cast unboxes the Boolean that the state holds. The state starts as FALSE.
        return (boolean)this.isRunningState.getValue();
    }

    public final Object snapTo(final Continuation continuation, final Object animationValue) {
        // The SnapToBlock carries the requested value. It runs through the same mutex as
        // runAnimation and stop.
        final Object result = MutationLock.mutate(this.mutex, new SnapToBlock(this, animationValue, null, (byte)0), continuation);
        // A suspended result is passed through so the caller resumes later. Otherwise Unit
        // is returned.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object stop(final Continuation continuation) {
        // The result is handled in the same way as in snapTo: the suspended marker is passed
        // through, and anything else becomes Unit.
        final StopBlock stopBlock = new StopBlock((byte)0, null, this);
        final Object result = MutationLock.mutate(this.mutex, stopBlock, continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
