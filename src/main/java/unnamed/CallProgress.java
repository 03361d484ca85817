package unnamed;

/**
 * One message of a tunneled call's event stream: the event id and type (either may be null) and
 * its data.
 */
public final class CallProgress extends CallEvent {
    public final String id;
    public final String type;
    public final String data;

    public CallProgress(String id, String type, String data) {
        this.id = id;
        this.type = type;
        this.data = data;
    }
}
