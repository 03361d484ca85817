/*
 * One Function1 class serves several callbacks of a text-field decorator node, picked by caseId:
 * focus changes, drags, gesture start, cursor placement from a position, focus requests, content
 * events, marker collection and a flag update. Every case returns Unit except case 7, which
 * returns whether a marker was added.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ViewEventHandler2 implements Function1 {
    public final TextFieldDecoratorNode presenter;
    public final byte caseId;

    public ViewEventHandler2(TextFieldDecoratorNode node, byte caseId) {
        this.caseId = caseId;
        this.presenter = node;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TextFieldDecoratorNode node = this.presenter;
        switch (caseId) {
            case 0:
                boolean focused = ((Boolean) obj).booleanValue();
                boolean requested = node.keyboardRequested;
                // On focus gain, handles are hidden unless the input mode value is 1.
                // requestKeyboard(false) runs only when keyboardRequested was already set.
                if (focused) {
                    if (((InputModeValue) ((InputModeHolder) (InputModeSource) DrawingUtils.currentValueOf(node, CompositionLocalKeys.INPUT_MODE)).modeState.getValue()).value != 1) {
                        node.selectionState.setShowHandles(false);
                    }
                    if (requested) {
                        node.requestKeyboard(false);
                    }
                } else {
                    // On focus loss, the session ends and the undo history and composition are
                    // dropped. The buffer is then applied before the state is updated, the edit is
                    // finished and the change is notified.
                    node.endSession();
                    TextFieldStateHolder textFieldSelectionManager = node.fieldState;
                    EditableTextState textFieldState = textFieldSelectionManager.state;
                    TextValueSnapshot textFieldValue = textFieldSelectionManager.value;
                    ((TextBuffer) textFieldState.buffer).getUndoHistory().clear();
                    TextBuffer buffer = (TextBuffer) textFieldState.buffer;
                    buffer.setComposition(null);
                    textFieldSelectionManager.applyBuffer(buffer);
                    textFieldState.update(textFieldValue, true, 1);
                    textFieldState.finishEdit(true);
                    node.fieldState.notifyChanged();
                }
                // Runs after both focus gain and focus loss.
                LocaleEntryFactory.runObserved(node, new DecoratorAction(node, (byte) 1));
                return unit;
            case 1:
                // Drags are ignored while the node has no input session.
                if (MediaMetadataUtils.getInputSession(node) != null) {
                    ByteShapeBase.handleDrag(node, (DragEvent2) obj);
                }
                return unit;
            case 2:
                GestureToken gesture = new GestureToken();
                node.gestureTracker.track(gesture);
                // The new token is tracked and becomes the current gesture before the session
                // controller starts, when a session exists.
                node.currentGesture = gesture;
                InputSessionHandle session = MediaMetadataUtils.getInputSession(node);
                if (session != null) {
                    session.controller.start();
                }
                return unit;
            case 3:
                long position = ((Offset) obj).packedValue;
                Timeline textFieldMagnifier = node.layoutState;
                // The raw position is mapped through the layout coordinates only when they exist
                // and are attached; otherwise it is used as given.
                long rawOffset = position;
                LongPair3 layoutCoordinates = textFieldMagnifier.getLayoutCoordinates();
                if (layoutCoordinates != null && layoutCoordinates.isAttached()) {
                    rawOffset = layoutCoordinates.transform(position);
                }
                int transformedOffset = node.layoutState.getOffsetForPosition(rawOffset, true);
                // A negative offset leaves the selection unchanged; otherwise the selection
                // collapses to that offset, so 7 gives the range 7..7. The cursor handle moves in
                // either case.
                if (transformedOffset >= 0) {
                    node.fieldState.setSelection(Preconditions.range(transformedOffset, transformedOffset));
                }
                node.selectionState.updateHandle(SelectionBound.Cursor, rawOffset);
                return unit;
            case 4:
                node.focusField();
                node.selectionState.clearHandles();
                InputSessionHandle session2 = MediaMetadataUtils.getInputSession(node);
                if (session2 != null) {
                    session2.controller.stop();
                }
                return unit;
            case 5:
                node.focusField();
                return unit;
            case 6:
                ContentEvent richTextState = (ContentEvent) obj;
                CacheConfig appResources = node.getCoroutineScope();
                // The event is handled in a coroutine launched on the node's scope rather than
                // inline.
                ComposableCache.launchCoroutine(appResources, null, 4, new ContentEventTask(richTextState, node, null, (byte) 12), 1);
                return unit;
            case 7:
                NullMarker markerApi = node.layoutState.getMarker();
                if (markerApi != null) {
                    // The argument is a list that collects markers. The result is whether the
                    // marker was added, or false when the layout has none.
                    return ((List) obj).add(markerApi);
                }
                return false;
            default:
                Boolean boolValue = (Boolean) obj;
                // Unboxing first makes a null argument fail with NullPointerException before the
                // flag is set.
                boolValue.booleanValue();
                node.selectionState.flagState.setValue(boolValue);
                return unit;
        }
    }
}
