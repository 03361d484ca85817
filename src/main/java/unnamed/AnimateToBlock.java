package unnamed;

import androidx.compose.runtime.MonotonicFrameClockKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The block AnimationController.runAnimation runs under its mutex. It takes the starting velocity
 * and the new target, marks the controller running and then, frame by frame, writes the
 * animation's value, velocity and frame time into the controller's state and calls the listener.
 * It stops when the animation ends or when a value falls outside the bounds (the value is then
 * clamped). However it ends, even by cancellation, the controller is left not running with no
 * velocity. Frames run at normal speed (no duration scale).
 */
public final class AnimateToBlock extends SuspendLambda implements Function1<Object, Object> {
    public final AnimationController controller;
    public final Object initialVelocity;
    public final TargetAnimation animation;
    public final long startTimeNanos;
    public final AnimationCallback listener;
    public int label;
    public long animationStartNanos;
    public boolean running;

    public AnimateToBlock(AnimationController controller, Object initialVelocity, TargetAnimation animation, long startTimeNanos, AnimationCallback listener, Continuation completion) {
        super(1, completion);
        this.controller = controller;
        this.initialVelocity = initialVelocity;
        this.animation = animation;
        this.startTimeNanos = startTimeNanos;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new AnimateToBlock(this.controller, this.initialVelocity, this.animation, this.startTimeNanos, this.listener, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((AnimateToBlock) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AnimationController controller = this.controller;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                controller.animationState.velocity = (AnimVector) controller.converter.toVector.invoke(this.initialVelocity);
                controller.valueState.setValue(this.animation.targetValue);
                controller.isRunningState.setValue(Boolean.TRUE);
                // Without a known last frame the first frame of the clock starts the animation;
                // otherwise it continues from the last frame time at once.
                try {
                    if (this.startTimeNanos == Long.MIN_VALUE) {
                        this.label = 1;
                        Object frame = MonotonicFrameClockKt.withFrameNanos(new FrameStep(this, true), this);
                        if (frame == suspended) {
                            return suspended;
                        }
                    } else {
                        doFrame(this.startTimeNanos, true);
                    }
                } catch (Throwable cancelled) {
                    controller.reset();
                    throw cancelled;
                }
                break;
            }
            case 1:
            case 2:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable cancelled) {
                    controller.reset();
                    throw cancelled;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            while (this.running) {
                this.label = 2;
                Object frame = MonotonicFrameClockKt.withFrameNanos(new FrameStep(this, false), this);
                if (frame == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable cancelled) {
            controller.reset();
            throw cancelled;
        }
        controller.reset();
        return Unit.INSTANCE;
    }

    /** One frame at frameTimeNanos; the first one also fixes the animation's start time. */
    public final void doFrame(long frameTimeNanos, boolean first) {
        if (first) {
            this.animationStartNanos = frameTimeNanos;
            this.running = true;
        }
        long playTimeNanos = frameTimeNanos - this.animationStartNanos;
        TargetAnimation animation = this.animation;
        AnimationController controller = this.controller;
        AnimationStateHolder state = controller.animationState;
        Object value = animation.getValueFromNanos(playTimeNanos);
        state.value.setValue(value);
        state.velocity = animation.getVelocityVectorFromNanos(playTimeNanos);
        state.timeNanos = frameTimeNanos;
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            state.finishedTimeNanos = frameTimeNanos;
            this.running = false;
        }
        Object clamped = controller.coerceToBounds(value);
        if (!Intrinsics.areEqual(clamped, value)) {
            state.value.setValue(clamped);
            this.running = false;
        }
        AnimationCallback listener = this.listener;
        if (listener != null) {
            listener.invoke(controller);
        }
    }

    /** The frame callback handed to the frame clock. */
    public static final class FrameStep implements Function1<Long, Unit> {
        public final AnimateToBlock block;
        public final boolean first;

        public FrameStep(AnimateToBlock block, boolean first) {
            this.block = block;
            this.first = first;
        }

        @Override
        public Unit invoke(Long frameTimeNanos) {
            this.block.doFrame(frameTimeNanos, this.first);
            return Unit.INSTANCE;
        }
    }
}
