// Stand-in for the voice assistant SDK's generated proto message for starting a voice conversation (the SDK's generated proto code is not available).
package unnamed;

/**
 * The options of a voice conversation the native side starts. Without the SDK's proto code it
 * encodes to empty bytes.
 */
public final class ConversationRequest {
    public byte[] encode() {
        return new byte[0];
    }
}
