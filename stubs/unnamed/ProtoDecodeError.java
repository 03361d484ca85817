// Stand-in for the voice assistant SDK's proto decode error (the SDK's generated proto code is not available).
package unnamed;

/**
 * Why bytes could not be decoded into a message.
 */
public final class ProtoDecodeError {
    public final String message;

    public ProtoDecodeError(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "ProtoDecodeError(message=" + this.message + ")";
    }
}
