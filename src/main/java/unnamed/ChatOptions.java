package unnamed;

/**
 * Named only by WebChatUrlObserver, which nothing builds: an option set its constructor takes and
 * does not read. No member is used.
 */
public interface ChatOptions {
}
