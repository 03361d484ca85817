/*
 * Layout lambda taking a measure scope, a measurable and constraints. It measures the child and
 * reports its size, except during lookahead, where a false predicate on the state flow's current
 * value reports 0×0. The child is placed through PlacementAction either way.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FilteredSizeMapper extends Lambda implements Function3 {
    public final Function1 predicate;
    public final StateHolder state;

    public FilteredSizeMapper(Function1 function1, StateHolder stateHolder) {
        super(3);
        this.predicate = function1;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.layout.MeasureScope arrangeScope = (androidx.compose.ui.layout.MeasureScope) obj;
        Placeable placeable = ((MeasureScope) obj2).measure(((Constraints) obj3).value);
        // width in the high 32 bits, height in the low 32 bits
        long size;
        if (arrangeScope.isLookingAhead()) {
            Object value = this.state.flow.getValue();
            if (!(Boolean) this.predicate.invoke(value)) {
                size = 0L;
            } else {
                // A 100×40 placeable packs as 100 shifted into the high half ORed with 40, and the
                // unpacking below reads back width 100 and height 40.
                size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            }
        } else {
            size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        }
        int width = (int) (size >> 32);
        int height = (int) (0xffffffffL & size);
        PlacementAction placementAction = new PlacementAction(placeable, (byte) 1);
        return arrangeScope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), placementAction);
    }
}
