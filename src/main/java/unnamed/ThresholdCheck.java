/*
 * Boolean check over a PositionState, chosen by a type tag and read fresh on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThresholdCheck implements kotlin.jvm.functions.Function0 {
    public final byte type;
    public final PositionState state;

    public ThresholdCheck(final PositionState state, final byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final byte type = this.type;
        final boolean fallback = false;
        final PositionState state = this.state;
        switch (type) {
            case 0:
                // Tag 0 is true while position is below limit; any other tag is true while
                // position is above zero. Example: position 3 and limit 3 give false for tag 0 and
                // true for the others.
                return state.position.getValue() < state.limit.getValue() ? true : fallback;
            default:
                return state.position.getValue() > 0 ? true : fallback;
        }
    }

}
