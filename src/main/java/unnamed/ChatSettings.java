package unnamed;

/**
 * Named only by WebChatUrlObserver, which nothing builds: the chat settings it keeps from its
 * settings holder. No member is used.
 */
public interface ChatSettings {
}
