package unnamed.msglog;

/**
 * Names the source whose tag prefixes each line a MessageLog adds.
 */
public class MessageSource {
    public final String tag;

    public MessageSource(String tag) {
        this.tag = tag;
    }
}
