/*
 * Single-method callback for anything that can be told to refresh itself.
 */
package unnamed;

public interface Refreshable2 {
    public void refresh();
}
