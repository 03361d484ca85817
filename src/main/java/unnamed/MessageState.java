package unnamed;

/**
 * One message for the message popup: its text, an optional number that comes with it and an
 * optional action button. A null field means that part is not shown.
 */
public final class MessageState {
    public final Integer maxCount;
    public final String text;
    public final MessageAction action;

    public MessageState(Integer maxCount, String text, MessageAction action) {
        this.maxCount = maxCount;
        this.text = text;
        this.action = action;
    }
}
