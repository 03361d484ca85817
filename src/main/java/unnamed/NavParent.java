package unnamed;

/**
 * The parent a NavEntry belongs to.
 */
public interface NavParent {
}
