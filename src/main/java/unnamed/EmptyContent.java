/*
 * A ContentBase with no state of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyContent extends ContentBase {
    public static final EmptyContent INSTANCE = new EmptyContent();
}
