package unnamed;

/**
 * The status of a chat message as the server names it: succeed, failed, created, waiting, or one
 * the app does not know.
 */
public interface MessageStatus {
}
