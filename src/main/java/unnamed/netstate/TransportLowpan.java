/*
 * Sole LoWPAN TransportType; the private constructor keeps INSTANCE the only one.
 */
package unnamed.netstate;

/** LoWPAN transport. */
public final class TransportLowpan extends TransportType {
    public static final TransportLowpan INSTANCE = new TransportLowpan();

    private TransportLowpan() {
    }
}
