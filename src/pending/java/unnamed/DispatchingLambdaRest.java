package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;

/**
 * Split off DispatchingLambda: its kinds 26 (hands a scroll delta along the node's axis to the
 * scroller) and 0 (when the emit job ends, the emitter drops the value it emitted), which nothing
 * in the tree builds; they pulled ScrollDispatcher and ModelHolder2 into the start.
 */
final class DispatchingLambdaRest {
    final Object first;
    final Object second;

    DispatchingLambdaRest(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** DispatchingLambda kind 26. */
    Object kind26(Object p1) {
                ScrollDispatcher semantics = (ScrollDispatcher) first;
                ScrollNode orientation = (ScrollNode) second;
                // The packed value holds two floats: the high 32 bits hold one and the low 32 bits
                // the other. Vertical takes the low half, any other orientation the high half. For
                // example, 0x3F80000040000000 gives 1.0 from the high half and 2.0 from the low
                // half.
                long delta = OffsetMath.scale(1.0F, ((DeltaEvent) p1).packed);
                Orientation axis = orientation.orientation;
                OffsetValue ZeroOffset = Offsets.ZERO;
                float reverseDeltaInt = Float.intBitsToFloat((int) (axis == Orientation.Vertical ? delta & 0xFFFFFFFFL : delta >> 32));
                Scroller scroller = semantics.scroller;
                ScrollTarget.dispatch((ScrollTarget) scroller.target, scroller.adjust(reverseDeltaInt));
                return Unit.INSTANCE;
    }

    /** DispatchingLambda kind 0, invoked with the throwable that ended the job. */
    Object kind0(Object p1) {
                SharedFlowEmitter emitter = (SharedFlowEmitter) first;
                ModelHolder2 value = (ModelHolder2) second;
                // The throwable is not inspected, so the value is removed whatever ended it.
                Throwable it = (Throwable) p1;
                emitter.remove(value);
                return Unit.INSTANCE;
    }
}
