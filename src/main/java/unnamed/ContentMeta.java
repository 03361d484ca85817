package unnamed;

/**
 * The delivery status of a chat message (ContentState.meta); its values are compared by equals.
 */
public interface ContentMeta {
}
