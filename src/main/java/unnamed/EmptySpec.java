/*
 * Shared singleton BaseSpec subtype that adds no fields of its own.
 */
package unnamed;

public final class EmptySpec extends BaseSpec {
    public static final EmptySpec INSTANCE = new EmptySpec();
}
