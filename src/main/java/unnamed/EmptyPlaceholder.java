/*
 * Shared Justifier instance that adds no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends Justifier {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
