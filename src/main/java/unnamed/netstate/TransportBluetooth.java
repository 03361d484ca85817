/*
 * Sole Bluetooth TransportType value; the private constructor keeps INSTANCE the only one.
 */
package unnamed.netstate;

/** Bluetooth transport. */
public final class TransportBluetooth extends TransportType {
    public static final TransportBluetooth INSTANCE = new TransportBluetooth();

    private TransportBluetooth() {
    }
}
