package unnamed;

/**
 * A translation reply of a type the app does not know; it carries no text.
 */
public final class UnknownResponse implements PairLike {
    public static final UnknownResponse INSTANCE = new UnknownResponse();

    private UnknownResponse() {
    }

    @Override
    public final String toString() {
        return "UnknownResponse";
    }
}
