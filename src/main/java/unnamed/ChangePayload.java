package unnamed;

/**
 * The value a StringChange or UriChange carries.
 */
public final class ChangePayload {
    public final Object value;

    public ChangePayload(Object value) {
        this.value = value;
    }
}
