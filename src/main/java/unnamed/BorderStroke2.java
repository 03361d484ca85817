package unnamed;

/**
 * The semantics role of a clickable as its number (0 Button, 1 Checkbox, ...: ComposeValueCalls.role
 * gives the library's Role). ColorResolver's voice button passes BorderStroke2(0) where ViewUtils2's
 * card passes the Button role; SelectionDragNode and ContentLambda8 carry it to their click nodes.
 */
public final class BorderStroke2 {
    public final int value;

    public BorderStroke2(int value) {
        this.value = value;
    }
}
