// Named only by MeasuredLazyItem (compose lazy grid item code merged in), which nothing builds: the members it uses, no body.
package unnamed.mlitem;

import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

/** The placement animation of one placeable. */
public final class ItemAnimation {
    /** The offset the lookahead pass recorded. */
    public long lookaheadOffset;
    /** The animated delta added to the target offset (a PackedOffset). */
    public State placementDelta;
    /** True while a placement animation runs. */
    public State placementAnimating;
    public CoroutineScope coroutineScope;
    /** The layer the placeable is drawn in, or null. */
    public PlacementLayer layer;
    /** The offset of the last main pass. */
    public long finalOffset;
}
