package unnamed;

import java.util.List;

/** A page of a thread's messages with the user's request limit. */
public final class MessageListPage {
    public final List messages;
    public final TimeStamp limit;

    public MessageListPage(List messages, TimeStamp limit) {
        this.messages = messages;
        this.limit = limit;
    }
}
