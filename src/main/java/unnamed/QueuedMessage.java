package unnamed;

/**
 * A chat message waiting in SuggestViewModel.listState until the session can send it (built as
 * SuggestRequest by SuggestViewModel.addRequest): its text, the language context it was written
 * in, where it came from and the keyboard/empty-translation flags of the screen it came from.
 */
public class QueuedMessage {
    /** The message's text (trimmed). */
    public final String id;
    public final SuggestContext language;
    public final EntryPoint body;
    public final FlagPair flags;

    public QueuedMessage(String id, SuggestContext language, EntryPoint body, FlagPair flags) {
        this.id = id;
        this.language = language;
        this.body = body;
        this.flags = flags;
    }
}
