package unnamed.eventsink;

/**
 * Named only by MultiEventSink kind 4, which nothing builds: the streamed item whose content it
 * extends with each received chunk (unnamed.ContentItem, a chat message found by its id, is
 * another meaning). The members it uses, no body known.
 */
public final class ContentItem {
    public final String content;

    private ContentItem(String content) {
        this.content = content;
    }

    // The data-class copy with defaults (mask: which arguments keep the item's own values).
    public static ContentItem copy(ContentItem item, Object first, String content, Object third, int fourth, int mask) {
        throw new UnsupportedOperationException("ContentItem.copy (MultiEventSink kind 4): body not known");
    }
}
