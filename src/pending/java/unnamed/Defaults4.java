/*
 * Shared defaults: a false flag value and a converter built from byte 29.
 */
package unnamed;

public abstract class Defaults4 {
    public static final JustValue DEFAULT_FLAG = new JustValue(Boolean.FALSE);
    public static final CueBundleConverter DEFAULT_SPEC = new CueBundleConverter((byte) 29);
}
