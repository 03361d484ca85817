package unnamed;

import java.util.List;

/** A chat answer: the thread it belongs to (null when the body names none) and its messages in stream order. */
public final class ChatMessageResult {
    public final String threadId;
    public final List messages;

    public ChatMessageResult(String threadId, List messages) {
        this.threadId = threadId;
        this.messages = messages;
    }
}
