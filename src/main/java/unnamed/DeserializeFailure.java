package unnamed;

/**
 * Why a directive payload could not be read: the message of the decoding error.
 */
public final class DeserializeFailure {
    public final String message;

    public DeserializeFailure(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "DeserializeFailure(message=" + this.message + ")";
    }
}
