/*
 * A stateless singleton data saver mode; the private constructor keeps INSTANCE unique.
 */
package unnamed.netstate;

/** Data saver is off. */
public final class RestrictUnrestricted extends DataSaverMode {
    public static final RestrictUnrestricted INSTANCE = new RestrictUnrestricted();

    private RestrictUnrestricted() {
    }
}
