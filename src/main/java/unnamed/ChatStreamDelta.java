package unnamed;

/**
 * A "delta" event: the next piece of the reply text for the message with this id.
 */
public final class ChatStreamDelta extends ChatStreamEvent {
    public final String messageId;
    public final String text;

    public ChatStreamDelta(String messageId, String text) {
        this.messageId = messageId;
        this.text = text;
    }
}
