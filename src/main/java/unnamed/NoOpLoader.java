/*
 * Loadable implementation whose load call returns at once without doing anything.
 */
package unnamed;

public final class NoOpLoader implements Loadable {
    @Override
    public final void load() {
    }
}
