/*
 * A config that pairs a MatchNode source with a mode stored as a byte.
 */
package unnamed;

public final class SizedConfig extends ConfigBase {
    public final MatchNode source;
    public final byte mode;

    public SizedConfig(MatchNode source, int mode) {
        this.source = source;
        // Narrowing to a byte wraps values above 127, for example 200 becomes -56.
        this.mode = (byte) mode;
    }

}
