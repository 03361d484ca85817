package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The state of a selection container's text selection as the magnifier placement reads it
 * (MediaComposeUtils.computeCursorOffset, ThunkTask kind 10): the container's layout coordinates,
 * the drag position of the handle being moved and the selectables the selection spans.
 */
public abstract class SelectionController {
    /** The container's layout coordinates; null until the container is laid out. */
    public LongPair3 coordinates;
    /** The current drag position, a PackedOffset in the container's coordinates. */
    public final MutableState dragPosition;

    protected SelectionController(MutableState dragPosition) {
        this.dragPosition = dragPosition;
    }

    /** The selectable that holds position, or null when none is registered for it. */
    public abstract SelectableText findSelectable(SelectionPosition position);

    /** The current selection, or null when nothing is selected. */
    public abstract Selection2 getSelection();
}
