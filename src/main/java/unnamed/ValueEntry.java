package unnamed;

/**
 * The value a NamedValue pairs with its name.
 */
public interface ValueEntry {
}
