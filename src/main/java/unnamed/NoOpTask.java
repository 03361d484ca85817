/*
 * AbstractSingleton subclass with no members of its own; callers share INSTANCE.
 */
package unnamed;

public final class NoOpTask extends AbstractSingleton {

    public static final NoOpTask INSTANCE = new NoOpTask();
}
