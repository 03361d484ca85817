/*
 * Forwards drag events to a DropController's shared DropTargetState. Enter and move are passed
 * straight on, while exit and end reset the active count to zero. A drop goes to dragState first;
 * its clip data is then wrapped into a DropPayload and processed by the state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragEvent;

public final class DragAndDropListener implements DropResult {
    public final DropController controller;

    public final SwitchedFunction dragState;

    public DragAndDropListener(DropController controller, SwitchedFunction dragState) {
        this.controller = controller;
        this.dragState = dragState;
    }

    @Override
    public final void onDragEntered(DragEvent2 event) {
        DropTargetState contextState = this.controller.state;
        contextState.enter();
    }

    @Override
    public final void onDragExited(DragEvent2 event) {
        DropTargetState contextState = this.controller.state;
        DropNode poolManager = contextState.host.node;
        Function0 trigger = poolManager.callback;
        // getClass only forces a NullPointerException when the node has no callback.
        trigger.getClass();
        contextState.activeCount = 0;
    }

    @Override
    public final void onDragMoved(DragEvent2 event) {
        DropTargetState state = this.controller.state;
        state.move();
    }

    @Override
    public final void onDragEnded(DragEvent2 event) {
        DropTargetState state = this.controller.state;
        state.activeCount = 0;
        DropNode poolManager = state.host.node;
        Function0 trigger = poolManager.callback;
        trigger.getClass();
    }

    // The drop counts as handled when the payload was consumed, i.e. a different object came back.
    @Override
    public final boolean onDrop(DragEvent2 event) {
        // dragState sees the event before the payload is built and processed.
        dragState.invoke(event);
        DragEvent rawEvent = event.event;
        ClipData clipData = rawEvent.getClipData();
        androidx.compose.ui.platform.ClipEntry clipWrapper = new androidx.compose.ui.platform.ClipEntry(clipData);
        ClipDescription description = rawEvent.getClipDescription();
        DropPayload transferableEvent = new DropPayload(clipWrapper, 1);
        Object result = this.controller.state.process(transferableEvent);
        return result != transferableEvent;
    }
}
