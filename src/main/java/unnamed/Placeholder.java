/*
 * Each construction creates a PlaceholderDelegate and discards it, keeping no state.
 */
package unnamed;

public final class Placeholder {
    public Placeholder() {
        new PlaceholderDelegate();
    }
}
