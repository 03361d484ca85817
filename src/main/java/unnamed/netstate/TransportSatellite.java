/*
 * Sole satellite TransportType value; the private constructor keeps INSTANCE the only one.
 */
package unnamed.netstate;

/** Satellite transport. */
public final class TransportSatellite extends TransportType {
    public static final TransportSatellite INSTANCE = new TransportSatellite();

    private TransportSatellite() {
    }
}
