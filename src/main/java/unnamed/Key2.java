package unnamed;

/**
 * An event of the page search screen, such as a dismiss, a paste or an item picked by its index.
 */
public interface Key2 {
}
