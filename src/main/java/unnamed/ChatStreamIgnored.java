package unnamed;

/**
 * An event without a name or with a name the stream parser does not know.
 */
public final class ChatStreamIgnored extends ChatStreamEvent {
}
