package unnamed;

/**
 * A chat message the user sent (role "user"): its id, status and text; parentId may be null.
 * GUESS: it is a SuggestItem like the assistant (ContentState) and context (TrackInfo) entries
 * the same parsers put in the same list.
 */
public final class UserMessage implements SuggestItem {
    public final String id;
    public final MessageStatus status;
    public final String content;
    public final String parentId;

    public UserMessage(String id, MessageStatus status, String content, String parentId) {
        this.id = id;
        this.status = status;
        this.content = content;
        this.parentId = parentId;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
