package unnamed;

/**
 * Named only by MultiEventSink kind 4, which nothing builds: a chunk of text to append to the item
 * with the given key; no body known beyond these members.
 */
public final class ContentEdit {
    public final String key;
    public final String chunk;

    public ContentEdit(String key, String chunk) {
        this.key = key;
        this.chunk = chunk;
    }
}
