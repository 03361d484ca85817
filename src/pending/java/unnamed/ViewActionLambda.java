/*
 * One Function1 covers three view-holder actions chosen by the opcode. Opcode 0 detaches the
 * holder from an owner, 1 stores the argument as the holder's callback, and any other opcode
 * routes a MotionEvent to the holder. Opcodes 0 and 1 return Unit; the motion branch returns the
 * dispatch result as a Boolean.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.MotionEvent;

import java.util.HashMap;

public final class ViewActionLambda extends Lambda implements Function1 {
    public final byte $opcode;
    public final ViewHolderState $view;

    public ViewActionLambda(ViewHolderState viewHolderState, byte b) {
        super(1);
        this.$opcode = b;
        this.$view = viewHolderState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$opcode;
        Unit unit = Unit.INSTANCE;
        ViewHolderState viewHolderState = this.$view;
        switch (b) {
            case 0:
                ViewOwner viewOwner = (ViewOwner) obj;
                AndroidViewHolder androidViewHolder = null;
                // Only an AndroidViewHolder owner has handler maps to clean up; for any other
                // owner, only the child views are cleared below.
                if (viewOwner instanceof AndroidViewHolder) {
                    androidViewHolder = (AndroidViewHolder) viewOwner;
                }
                if (androidViewHolder != null) {
                    AndroidViewsHandler androidViewsHandler = androidViewHolder.getAndroidViewsHandler$ui();
                    androidViewsHandler.removeViewInLayout(viewHolderState);
                    HashMap<?, ViewHolderState> layoutNodeToHolder = androidViewHolder.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The holder-to-node entry is removed first because the value it returns is
                    // the layout node key needed to drop the reverse entry from
                    // layoutNodeToHolder.
                    Object layoutNode = androidViewHolder.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(viewHolderState);
                    BorderModifierFactory.asMutableMap(layoutNodeToHolder).remove(layoutNode);
                    // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which returns the holder to the
                    // default accessibility setting.
                    viewHolderState.setImportantForAccessibility(0);
                }
                viewHolderState.removeAllViewsInLayout();
                return unit;
            case 1:
                viewHolderState.callback = (Function1) obj;
                return unit;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                switch (motionEvent.getActionMasked()) {
                    // Masked actions 0 to 6 are down, up, move, cancel, outside, pointer down and
                    // pointer up, and they all go through touch dispatch; any other action, such
                    // as hover or scroll, goes to generic motion dispatch.
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return Boolean.valueOf(viewHolderState.dispatchTouchEvent(motionEvent));
                    default:
                        return Boolean.valueOf(viewHolderState.dispatchGenericMotionEvent(motionEvent));
                }
        }
    }
}
