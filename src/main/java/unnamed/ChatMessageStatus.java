package unnamed;

/**
 * The chat message statuses that carry no data: "succeed", "created", "waiting", and UNKNOWN for a
 * status string the parser does not list ("failed" is FailedMessageStatus).
 */
public enum ChatMessageStatus implements MessageStatus {
    SUCCEED,
    CREATED,
    WAITING,
    UNKNOWN
}
