package unnamed;

/**
 * The owner a navigation adapter navigates for.
 */
public interface NavigationOwner {
}
