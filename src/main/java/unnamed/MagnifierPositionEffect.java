package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The launched effect of ComposableLambdaWrapper's kind 11 (the animated magnifier position): follows every
 * new target Offset of the derived state. Between two specified positions the animatable springs to the new
 * one (in its own coroutine, so a newer target restarts it); when either is unspecified it jumps.
 */
final class MagnifierPositionEffect implements Function2 {
    private final State target;
    private final Animatable animatable;

    MagnifierPositionEffect(State target, Animatable animatable) {
        this.target = target;
        this.animatable = animatable;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        CoroutineScope scope = (CoroutineScope) receiver;
        State target = this.target;
        Animatable animatable = this.animatable;
        FlowCollector collector = (value, emitContinuation) -> {
            Offset targetValue = (Offset) value;
            if (OffsetAnimationDefaults.isSpecified(targetValue) && OffsetAnimationDefaults.isSpecified((Offset) animatable.getValue())) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (launchScope, animContinuation) -> animatable.animateTo(targetValue, OffsetAnimationDefaults.SPRING,
                                animatable.getVelocity(), null, (Continuation) animContinuation));
                return Unit.INSTANCE;
            }
            return animatable.snapTo(targetValue, emitContinuation);
        };
        return SnapshotStateKt.snapshotFlow((Function0) target::getValue).collect(collector, (Continuation) continuation);
    }
}
