/*
 * Zero-argument action run against one LayoutNodeState, with kind choosing among three jobs. Kind
 * 0 runs a placement pass over the measurer root's children. It resets each child's depth and
 * active flag, places the children through the owner's layer, then compares the new state with
 * what was saved and invalidates the root where they differ. Kind 1 hands the node's lookahead
 * flags to its placeable. Any other kind places the node's own placeable at its stored position
 * and z-index. Every kind returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Collection;
import androidx.compose.ui.layout.Placeable;

public final class LayoutAction extends Lambda implements Function0 {
    public final byte kind;
    public final LayoutNodeState state;

    public LayoutAction(LayoutNodeState layoutNodeState, byte b) {
        super(0);
        this.kind = b;
        this.state = layoutNodeState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        LayoutNodeState layoutNodeState = this.state;
        switch (b) {
            case 0:
                NodeMeasureState nodeMeasureState = layoutNodeState.measurer;
                nodeMeasureState.pending = 0;
                NodeVector children = nodeMeasureState.root.children();
                Object[] childArray = children.array;
                int count = children.size;
                for (int i = 0; i < count; i++) {
                    LayoutNodeState childLayout = ((NodeState) childArray[i]).measureState.layout;
                    // The old depth is saved for the comparison after placement, and depth is set
                    // to Integer.MAX_VALUE, the same value the post-placement loop checks
                    // getGeneration() against.
                    childLayout.previousDepth = childLayout.depth;
                    childLayout.depth = Integer.MAX_VALUE;
                    childLayout.dirty = false;
                    // Only placement state 2 is moved to 3 here; other states are left as they
                    // are.
                    if (childLayout.placementState == 2) {
                        childLayout.placementState = 3;
                    }
                }
                NodeState nodeState = nodeMeasureState.root;
                NodeState nodeState2 = nodeMeasureState.root;
                NodeVector children2 = nodeState.children();
                Object[] childArray2 = children2.array;
                int count2 = children2.size;
                for (int i = 0; i < count2; i++) {
                    ((NodeState) childArray2[i]).measureState.layout.holder.active = false;
                }
                // skipSnapshot is set on every child's lookahead placeable only for the duration
                // of placeChildren and cleared right after, both times only when the owner's
                // skipSnapshot flag is on.
                if (layoutNodeState.getOwner().skipSnapshot) {
                    Collection collection = nodeState2.childList();
                    int size = collection.size();
                    for (int i = 0; i < size; i++) {
                        ((Placeable) ((NodeState) ((NodeChildList) collection).get(i)).lookaheadState.placeable).skipSnapshot = true;
                    }
                }
                layoutNodeState.getOwner().getLayer().placeChildren();
                if (layoutNodeState.getOwner().skipSnapshot) {
                    Collection collection2 = nodeState2.childList();
                    int size2 = collection2.size();
                    for (int i = 0; i < size2; i++) {
                        ((Placeable) ((NodeState) ((NodeChildList) collection2).get(i)).lookaheadState.placeable).skipSnapshot = false;
                    }
                }
                NodeVector children3 = nodeState2.children();
                Object[] childArray3 = children3.array;
                int count3 = children3.size;
                for (int i = 0; i < count3; i++) {
                    NodeState child = (NodeState) childArray3[i];
                    NodeMeasureState childMeasureState = child.measureState;
                    // A child whose saved depth differs from getGeneration() after placement
                    // invalidates both layout and measure of the root; this repeats once for each
                    // such child.
                    if (childMeasureState.layout.previousDepth != child.getGeneration()) {
                        nodeState2.invalidateLayout();
                        nodeState2.invalidateMeasure();
                        // For children still at Integer.MAX_VALUE, the outer coordinator is marked
                        // unplaced when forceRedraw is set or needsRelayout says so, and placement
                        // is reset in every case.
                        if (child.getGeneration() == Integer.MAX_VALUE) {
                            if (childMeasureState.forceRedraw || ServiceLocator3.needsRelayout(child)) {
                                childMeasureState.outerCoordinator.setPlaced(false);
                            }
                            childMeasureState.layout.resetPlacement();
                        }
                    }
                }
                NodeVector children4 = nodeState2.children();
                Object[] childArray4 = children4.array;
                int count4 = children4.size;
                for (int i = 0; i < count4; i++) {
                    ViewStateHolder viewStateHolder = ((NodeState) childArray4[i]).measureState.layout.holder;
                    // Saved after the comparisons so the next pass sees this pass's active state
                    // as the previous one.
                    viewStateHolder.previouslyActive = viewStateHolder.active;
                }
                return unit;
            case 1:
                layoutNodeState.measurer.getPlaceable().setLookahead(layoutNodeState.lookaheadFlags);
                return unit;
            default:
                NodeMeasureState nodeMeasureState3 = layoutNodeState.measurer;
                NodeCoordinator nodeCoordinator = nodeMeasureState3.getPlaceable().coordinator;
                PlacementScope placementScope;
                // Uses the coordinator's measure scope when a coordinator exists, otherwise the
                // placement scope obtained for the root node.
                if (nodeCoordinator != null) {
                    placementScope = nodeCoordinator.measureScope;
                } else {
                    placementScope = CoroutineScope.scopeOf(nodeMeasureState3.root).getPlacementScope();
                }
                Function1 function1 = layoutNodeState.block;
                GraphicsLayer graphicsLayer = layoutNodeState.layer;
                // A graphics layer takes priority over the layout block, and with neither,
                // placeWithBlock receives null. All three forms attach the placeable to the scope
                // first and combine the stored position with placementOffset through
                // Placement.offset.
                if (graphicsLayer != null) {
                    Placeable placeable = nodeMeasureState3.getPlaceable();
                    long position = layoutNodeState.position;
                    float zIndex = layoutNodeState.zIndex;
                    placementScope.attach(placeable);
                    placeable.placeWithLayer(Placement.offset(position, placeable.placementOffset), zIndex, graphicsLayer);
                } else if (function1 == null) {
                    Placeable layoutScope = nodeMeasureState3.getPlaceable();
                    long position = layoutNodeState.position;
                    float zIndex = layoutNodeState.zIndex;
                    placementScope.attach(layoutScope);
                    layoutScope.placeWithBlock(Placement.offset(position, layoutScope.placementOffset), zIndex, null);
                } else {
                    Placeable layoutScope = nodeMeasureState3.getPlaceable();
                    long position = layoutNodeState.position;
                    float zIndex = layoutNodeState.zIndex;
                    placementScope.attach(layoutScope);
                    layoutScope.placeWithBlock(Placement.offset(position, layoutScope.placementOffset), zIndex, function1);
                }
                return unit;
        }
    }
}
