package unnamed;

/**
 * An event of the chat screen that is reported to analytics (a message sent, a retry, a stream
 * that finished or failed, a user message that failed).
 */
public interface KeyedValue2 {
}
