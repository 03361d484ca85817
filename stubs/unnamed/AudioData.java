// Stand-in for the voice assistant SDK's generated proto message for audio data (the SDK's generated proto code is not available).
package unnamed;

/**
 * Audio channel data pushed to or logged by the native side. Without the SDK's proto code it encodes to empty bytes.
 */
public final class AudioData {
    public byte[] encode() {
        return new byte[0];
    }
}
