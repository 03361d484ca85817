package unnamed;

/**
 * A list item that carries a model; ConfigurableBuilder adds a copy with another model.
 */
public interface Buildable extends ItemKey2 {
    /** The item's model, or null when it has none. */
    ItemContainer getModel();
}
