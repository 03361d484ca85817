package unnamed;

/**
 * A "finish" event: the message's final status and the usage limit the server reported with it.
 */
public final class ChatStreamFinished extends ChatStreamEvent {
    public final String messageId;
    public final MessageStatus status;
    public final TimeStamp limit;

    public ChatStreamFinished(String messageId, MessageStatus status, TimeStamp limit) {
        this.messageId = messageId;
        this.status = status;
        this.limit = limit;
    }
}
