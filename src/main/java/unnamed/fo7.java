package unnamed;

/**
 * A type TypedHolder6 implements; nothing in the tree calls it through this type.
 */
public interface fo7 {
}
