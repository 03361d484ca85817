package unnamed;

/**
 * An ad request failure: its code (1 internal, 2 invalid request, 3 network, 4 no fill, 5 out
 * of memory), the description for logs and the message shown to the publisher.
 */
public final class AdFailure {
    public final int code;
    public final String description;
    public final String message;

    public AdFailure(int code, String description, String message) {
        this.code = code;
        this.description = description;
        this.message = message;
    }

    @Override
    public String toString() {
        return description;
    }
}
