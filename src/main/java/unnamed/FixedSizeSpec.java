/*
 * ByteFlagBase subtype with two shared instances: NOT_ENABLED with flag byte 0 and ENABLED with
 * flag byte 1.
 */
package unnamed;

public final class FixedSizeSpec extends ByteFlagBase {
    public static final FixedSizeSpec NOT_ENABLED = new FixedSizeSpec(0, false);
    public static final FixedSizeSpec ENABLED = new FixedSizeSpec(1, true);

    public FixedSizeSpec(int flagByte, boolean enabled) {
        super(flagByte, enabled);
    }
}
