package unnamed;

/**
 * The status of a chat message as the server names it: succeed, failed, created, waiting, or one
 * the app does not know. The parsers put it in ContentState.meta and TrackInfo.source too, as the
 * message's ContentMeta.
 */
public interface MessageStatus extends ContentMeta {
}
