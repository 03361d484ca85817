package unnamed;

/**
 * The canvas argument of ValueProvider.create; nothing in the tree calls a member of it.
 */
public interface ClipCanvas {
}
