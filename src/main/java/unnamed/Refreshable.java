package unnamed;

/**
 * Single-method callback that asks the implementer to refresh itself.
 */
public interface Refreshable {
   void refresh();
}
