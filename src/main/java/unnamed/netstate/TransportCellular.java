/*
 * Sole cellular TransportType value; the private constructor keeps INSTANCE the only one.
 */
package unnamed.netstate;

/** Cellular transport. */
public final class TransportCellular extends TransportType {
    public static final TransportCellular INSTANCE = new TransportCellular();

    private TransportCellular() {
    }
}
