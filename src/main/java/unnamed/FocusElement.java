package unnamed;

/**
 * The template of the "focus_element" action: the id of the element to focus. FocusElementJsonCodec
 * reads and writes it.
 */
public final class FocusElement implements Labeled2 {
    public final Expression elementId;

    public FocusElement(Expression elementId) {
        this.elementId = elementId;
    }
}
