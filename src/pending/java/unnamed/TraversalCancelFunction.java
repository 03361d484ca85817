/*
 * Provides one Function1 whose behaviour depends on variant. Variants 0 and 1 store the Boolean
 * argument into the shared FlagHolder. Every other variant treats the argument as a VisitedNode
 * and returns a traversal action.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TraversalCancelFunction extends Lambda implements Function1 {
    public final byte variant;
    public final FlagHolder cancelValue;

    public TraversalCancelFunction(FlagHolder cancelValue, byte variant) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.variant = variant;
        this.cancelValue = cancelValue;
    }

    @Override
    public final Object invoke(Object argument) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        FlagHolder cancelValue = this.cancelValue;
        switch (variant) {
            case 0:
                // A non-Boolean argument throws ClassCastException, while a null argument is
                // stored as is.
                cancelValue.value = (Boolean) argument;
                return unit;
            case 1:
                cancelValue.value = (Boolean) argument;
                return unit;
            default: {
                // A matching node clears the flag and stops the traversal.
                TraverseDescendantsAction result;
                if (((VisitedNode) argument).matched) {
                    cancelValue.value = false;
                    result = TraverseDescendantsAction.CancelTraversal;
                } else {
                    // A node that does not match leaves the flag untouched and lets the descendant
                    // traversal go on.
                    result = TraverseDescendantsAction.ContinueTraversal;
                }
                return result;
            }
        }
    }
}
