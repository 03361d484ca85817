package unnamed;

/**
 * A changed uri; its payload value is an android.net.Uri.
 */
public final class UriChange implements PendingChange {
    public final ChangePayload payload;

    public UriChange(ChangePayload payload) {
        this.payload = payload;
    }
}
