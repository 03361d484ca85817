package unnamed.acu;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

/** Named only by AppComposeUtils.DrawSurface, which nothing calls: the handle's drag detector (kind 1); no body known. */
public final class DragPointerHandler implements PointerInputEventHandler {
    public final DragState dragState;
    public final byte kind;

    public DragPointerHandler(DragState dragState, byte kind) {
        this.dragState = dragState;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        throw new UnsupportedOperationException("DragPointerHandler kind " + kind + " (AppComposeUtils.DrawSurface): no body known");
    }
}
