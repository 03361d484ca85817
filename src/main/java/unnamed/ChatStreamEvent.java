package unnamed;

/**
 * One server-sent event of a streamed chat reply, as DivViewUtils.parseStreamEvent reads it: the
 * message started, a piece of its text arrived, the message finished, or an event to ignore.
 */
public abstract class ChatStreamEvent {
}
