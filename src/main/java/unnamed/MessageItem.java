package unnamed;

/**
 * A message row of the dictionary result list: one styled text. The hint (view type 6), note (7)
 * and plain text (8) rows bind it. create makes a plain text row (GUESS: the only creator, the
 * translations header of DictionaryResultAdapter.setHeader, never keeps it in the list).
 */
public class MessageItem extends ListItemBase {
    public final CharSequence text;

    public MessageItem(int viewType, CharSequence text) {
        super(viewType);
        this.text = text;
    }

    public static MessageItem create(CharSequence text) {
        return new MessageItem(8, text);
    }
}
