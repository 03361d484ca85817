/*
 * Each of the seven Function2 constants takes a LayoutNode and one new value, finds the node's
 * ViewFactoryHolder through holder, and writes the value into it. This lets the composition push a
 * changed AndroidView parameter onto the view it hosts. The constants share no state. The one
 * precondition is that the node already has its interop holder attached, or holder throws.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The setters that the update block of an AndroidView node applies to the node's view holder.
 */
public final class m10 {
    /** The block run on the view after each update. */
    public static final Function2 i = new Function2() {
        @Override
        public Object invoke(Object node, Object block) {
            holder(node).setUpdateBlock((Function1) block);
            return Unit.INSTANCE;
        }
    };

    /** The block run on the view when its node is reused. */
    public static final Function2 j = new Function2() {
        @Override
        public Object invoke(Object node, Object block) {
            holder(node).setResetBlock((Function1) block);
            return Unit.INSTANCE;
        }
    };

    /**
     * Replaces the Modifier applied to the hosted view's node.
     */
    public static final Function2 k = new Function2() {
        @Override
        public Object invoke(Object node, Object modifier) {
            holder(node).setModifier((Modifier) modifier);
            return Unit.INSTANCE;
        }
    };

    /**
     * Passes the current Density to the holder, for converting between dp and pixels.
     */
    public static final Function2 l = new Function2() {
        @Override
        public Object invoke(Object node, Object density) {
            holder(node).setDensity((Density) density);
            return Unit.INSTANCE;
        }
    };

    /**
     * The lifecycle owner the hosted view is attached under.
     */
    public static final Function2 m = new Function2() {
        @Override
        public Object invoke(Object node, Object owner) {
            holder(node).setLifecycleOwner((LifecycleOwner) owner);
            return Unit.INSTANCE;
        }
    };

    /**
     * The saved-state registry owner the hosted view uses for its saved state.
     */
    public static final Function2 n = new Function2() {
        @Override
        public Object invoke(Object node, Object owner) {
            holder(node).setSavedStateRegistryOwner((SavedStateRegistryOwner) owner);
            return Unit.INSTANCE;
        }
    };

    /** Compose's layout direction as the view's own (LTR or RTL). */
    public static final Function2 o = new Function2() {
        @Override
        public Object invoke(Object node, Object direction) {
            int viewDirection;
            // For example, Rtl becomes View.LAYOUT_DIRECTION_RTL before it is set on the holder.
            switch ((LayoutDirection) direction) {
                case Ltr:
                    viewDirection = View.LAYOUT_DIRECTION_LTR;
                    break;
                case Rtl:
                    viewDirection = View.LAYOUT_DIRECTION_RTL;
                    break;
                default:
                    // Compose's LayoutDirection has only Ltr and Rtl, so this branch is reached
                    // only by a value outside those two.
                    throw new IllegalStateException("Unknown layout direction: " + direction);
            }
            holder(node).setLayoutDirection(viewDirection);
            return Unit.INSTANCE;
        }
    };

    private m10() {
    }

    /** The node's view holder; a node of an AndroidView always has one. */
    private static ViewFactoryHolder holder(Object node) {
        // LayoutNode is cast without a check, so passing a non-node throws ClassCastException
        // before the null test.
        ViewFactoryHolder holder = (ViewFactoryHolder) ((LayoutNode) node).getInteropViewFactoryHolder$ui_release();
        // A node with no interop holder fails here with IllegalStateException instead of a later
        // NullPointerException inside a setter.
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return holder;
    }
}
