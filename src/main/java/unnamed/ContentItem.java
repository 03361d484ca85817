package unnamed;

/**
 * One message of a chat thread, found by its id.
 */
public interface ContentItem {
    String getId();
}
