package unnamed;

/**
 * An element of a map, named by its type.
 */
public abstract class ElementBase {
    public abstract String getTypeName();
}
