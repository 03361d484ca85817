// Stand-in for the voice assistant SDK's directive proto decoder (the SDK's generated proto code is not available).
package unnamed;

/**
 * Decodes a directive sent by native code. Without the SDK's proto code nothing can be decoded:
 * every payload gives a Failure2 of ProtoDecodeError.
 */
public final class DirectiveDecoder {
    private DirectiveDecoder() {
    }

    public static DeserializeResult deserialize(byte[] payload) {
        return new Failure2(new ProtoDecodeError("directive proto decoding is not available"));
    }
}
