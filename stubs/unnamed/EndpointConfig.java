// Stand-in for the voice assistant SDK's generated proto message for an endpoint config (the SDK's generated proto code is not available).
package unnamed;

/**
 * The configuration of an endpoint added to the native side. Without the SDK's proto code it encodes to empty bytes.
 */
public final class EndpointConfig {
    public byte[] encode() {
        return new byte[0];
    }
}
