/*
 * Tracks a selection drag in two parallel modes, direct pointer input through onPointerEvent and
 * indirect input through onDragChanged, each kept in its own field. In the Main pass a qualifying
 * press starts a drag by consuming the first pointer and calling the start method. Later Main
 * passes either finish it, updating the selection at the stored pointer's position and running
 * onSelectionChanged, or cancel it when pointers are consumed or fail the position checks. The
 * Final pass cancels when a pointer other than the dragged one is found consumed. clearSelection
 * is the shared cancel path and tells notifyChanged which mode ended.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A direct and an indirect drag are tracked separately; a null field means that mode is idle, and
 * each mode starts, finishes and cancels on its own.
 */
public class SelectionDragNode extends CacheHolder2 {
    /**
     * Pointer change that started the current direct drag; its position is where the selection
     * ends when the drag finishes.
     */
    public PointerInputChange draggingPointer;

    /**
     * Indirect counterpart of draggingPointer, and the reference point for the touch-slop check
     * while that drag is active.
     */
    public IndirectPointerInput draggingIndirect;

    public SelectionDragNode(SharedFlowEmitter sharedFlowEmitter, AnimationFactory animationFactory, boolean enabled, boolean active, String label, BorderStroke2 borderStroke2, Function0 onAction) {
        super(sharedFlowEmitter, animationFactory, enabled, active, label, borderStroke2, onAction);
    }

    @Override
    public final void onDragChanged(BufferPool pointerEvent, PointerEventPass pointerEventPass) {
        // Layout is prepared on every call before any drag logic; the drag handle is created here
        // only while the node is enabled and has none.
        prepareLayout();
        if (this.enabled && this.dragHandle == null) {
            TextHandle2 textHandle2 = TextHandles.create(this);
            // firstRegionType is called with the new handle before it is stored in dragHandle.
            firstRegionType(textHandle2);
            this.dragHandle = textHandle2;
        }
        PointerEventPass pointerEventPass2 = PointerEventPass.Main;
        if (pointerEventPass == pointerEventPass2) {
            // With no drag yet, the drag starts when any pointer passes isPressedOnly, but the
            // pointer consumed and kept is the first in the list, not necessarily the one that
            // matched.
            if (this.draggingIndirect == null) {
                Collection pointers = pointerEvent.getPointers();
                int size = pointers.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (TranslateHelpers.isPressedOnly((IndirectPointerInput) ((ArrayList) pointers).get(i2))) {
                        IndirectPointerInput firstInput = (IndirectPointerInput) ((ArrayList) pointerEvent.getPointers()).get(0);
                        firstInput.consume();
                        this.draggingIndirect = firstInput;
                        // A disabled node still records the drag, so later passes track and finish
                        // it, but no selection is started.
                        if (this.enabled) {
                            startSelectionIndirect(firstInput);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            Collection pointers2 = pointerEvent.getPointers();
            int size2 = pointers2.size();
            // Pointers that were released without being consumed are skipped; the first pointer
            // that is still down or consumed ends the loop after the slop check below, which
            // either cancels the drag or keeps it.
            for (int i3 = 0; i3 < size2; i3++) {
                IndirectPointerInput input = (IndirectPointerInput) ((ArrayList) pointers2).get(i3);
                if (!input.isConsumed() && input.wasPressed() && !input.isPressed()) {
                    continue;
                }
                // The threshold comes from the touch slop; each pointer's distance from the stored
                // drag position is compared with it. Example: with a slop of 8, a pointer 10 units
                // away cancels and one 5 units away keeps the drag.
                float fraction = ((LayoutMetrics) ColorUtils2.getSlop(this, ThemeProvider2.touchSlop)).getFraction();
                Collection pointers3 = pointerEvent.getPointers();
                int size3 = pointers3.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    IndirectPointerInput other = (IndirectPointerInput) ((ArrayList) pointers3).get(i4);
                    int i;
                    if (Math.abs(PositionEvent.getDistance(PositionEvent.minus(other.getPosition(), this.draggingIndirect.getPosition()))) > fraction) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    // Either a consumed pointer or one past the slop cancels the indirect drag
                    // through clearSelection(true).
                    if (other.isConsumed() || i != 0) {
                        clearSelection(true);
                        return;
                    }
                }
                return;
            }
            // Every pointer has been released: finish the indirect selection.
            ((IndirectPointerInput) ((ArrayList) pointerEvent.getPointers()).get(0)).consume();
            if (this.enabled) {
                // The selection ends at the position stored in draggingIndirect, followed by the
                // onSelectionChanged callback.
                updateSelection(this.draggingIndirect.getPosition(), true);
                this.onSelectionChanged.invoke();
            }
            // Cleared even when the node is disabled, so the next press can start a fresh drag.
            this.draggingIndirect = null;
            return;
        }
        // In the Final pass any consumed pointer other than the dragged one cancels the drag; the
        // dragged pointer itself was consumed by this node when the drag began.
        if (pointerEventPass == PointerEventPass.Final && this.draggingIndirect != null) {
            Collection pointers4 = pointerEvent.getPointers();
            int size4 = pointers4.size();
            for (int i5 = 0; i5 < size4; i5++) {
                IndirectPointerInput input4 = (IndirectPointerInput) ((ArrayList) pointers4).get(i5);
                if (input4.isConsumed() && input4 != this.draggingIndirect) {
                    clearSelection(true);
                    return;
                }
            }
        }
    }

    @Override
    public final void onReset() {
        // A reset clears only the direct drag; an indirect drag in progress is left as it is.
        super.onReset();
        clearSelection(false);
    }

    @Override
    public final void onCancel() {
        // A cancel clears only the indirect drag.
        clearSelection(true);
    }

    @Override
    public final void onPointerEvent(MotionEventSnapshot pointerEvent, PointerEventPass pass, long bounds) {
        // The superclass handles the event first; the drag logic below then runs for the Main and
        // Final passes only.
        super.onPointerEvent(pointerEvent, pass, bounds);
        if (pass == PointerEventPass.Main) {
            if (this.draggingPointer != null) {
                List pointers = pointerEvent.pointers;
                int size = pointers.size();
                for (int i = 0; i < size; i++) {
                    // If any pointer fails isHandleOnly the drag is not finished: every pointer is
                    // checked, a consumed one or one for which isCursorOutsideVisible holds
                    // cancels it, and otherwise the drag stays active.
                    if (!TextUtils2.isHandleOnly((PointerInputChange) pointers.get(i))) {
                        // toLocalTime(bounds) is computed once and reused in every pointer's
                        // check.
                        long localTime = toLocalTime(bounds);
                        int size2 = pointers.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            PointerInputChange pointerInputChange3 = (PointerInputChange) pointers.get(i2);
                            if (pointerInputChange3.isConsumed() || TextUtils2.isCursorOutsideVisible(pointerInputChange3, bounds, localTime)) {
                                clearSelection(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerInputChange) pointers.get(0)).consume();
                // Reached only when every pointer passes isHandleOnly, after the first pointer has
                // been consumed; the selection is completed only if enabled, but the tracker is
                // cleared either way.
                if (this.enabled) {
                    updateSelection(this.draggingPointer.getPosition(), false);
                    this.onSelectionChanged.invoke();
                }
                this.draggingPointer = null;
                return;
            }
            // isValidDrag decides whether this event starts a drag; the first pointer becomes the
            // drag pointer even on a disabled node, which then starts no selection.
            if (DragHelper.isValidDrag(pointerEvent, true)) {
                PointerInputChange pointerInputChange4 = (PointerInputChange) pointerEvent.pointers.get(0);
                pointerInputChange4.consume();
                this.draggingPointer = pointerInputChange4;
                if (this.enabled) {
                    startSelection(pointerInputChange4);
                    return;
                }
            }
        } else if (pass == PointerEventPass.Final && this.draggingPointer != null) {
            List pointers3 = pointerEvent.pointers;
            int size3 = pointers3.size();
            for (int i3 = 0; i3 < size3; i3++) {
                PointerInputChange pointerInputChange5 = (PointerInputChange) pointers3.get(i3);
                if (pointerInputChange5.isConsumed() && pointerInputChange5 != this.draggingPointer) {
                    clearSelection(false);
                    return;
                }
            }
        }
    }

    /**
     * The flag picks which tracker to clear, and notifyChanged receives the same flag, so the
     * direct and indirect cancel paths stay distinct.
     */
    public final void clearSelection(boolean indirect) {
        if (indirect) {
            this.draggingIndirect = null;
        } else {
            this.draggingPointer = null;
        }
        notifyChanged(indirect);
    }
}
