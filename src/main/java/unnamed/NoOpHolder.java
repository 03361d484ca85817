/*
 * Shared single instance, INSTANCE, of an AbstractSingleton subclass that adds no members.
 */
package unnamed;

public final class NoOpHolder extends AbstractSingleton {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
