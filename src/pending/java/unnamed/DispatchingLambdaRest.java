package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;

/**
 * Split off DispatchingLambda: its kind 26 (hands a scroll delta along the node's axis to the
 * scroller), which nothing in the tree builds; it pulled ScrollDispatcher into the start.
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
}
