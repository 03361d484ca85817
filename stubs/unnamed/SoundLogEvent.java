// Stand-in for the voice assistant SDK's generated proto message for a sound log event (the SDK's generated proto code is not available).
package unnamed;

/**
 * The description of a sound log entry for the native side. Without the SDK's proto code it encodes to empty bytes.
 */
public final class SoundLogEvent {
    public byte[] encode() {
        return new byte[0];
    }
}
