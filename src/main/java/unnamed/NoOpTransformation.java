/*
 * A ContentExtra with no state, shared through one static INSTANCE.
 */
package unnamed;

public final class NoOpTransformation implements ContentExtra {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();
}
