package unnamed;

/**
 * The "failed" status of a chat message. The parsers build a new one for each failed message and
 * always pass false; what the flag marks is not shown by them.
 */
public final class FailedMessageStatus implements MessageStatus {
    public final boolean flag;

    public FailedMessageStatus(boolean flag) {
        this.flag = flag;
    }
}
