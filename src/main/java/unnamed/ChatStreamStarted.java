package unnamed;

/**
 * A "start" event: the reply message got its id and its first status.
 */
public final class ChatStreamStarted extends ChatStreamEvent {
    public final String messageId;
    public final MessageStatus status;

    public ChatStreamStarted(String messageId, MessageStatus status) {
        this.messageId = messageId;
        this.status = status;
    }
}
