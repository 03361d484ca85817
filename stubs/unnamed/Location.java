// Stand-in for the voice assistant SDK's generated proto message for the device location (the SDK's generated proto code is not available).
package unnamed;

/**
 * The device location as the native side reads it. Without the SDK's proto code it encodes to empty bytes.
 */
public final class Location {
    public byte[] encode() {
        return new byte[0];
    }
}
