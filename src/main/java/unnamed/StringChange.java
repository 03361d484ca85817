package unnamed;

/**
 * A changed string; its payload value is a String.
 */
public final class StringChange implements PendingChange {
    public final ChangePayload payload;

    public StringChange(ChangePayload payload) {
        this.payload = payload;
    }
}
