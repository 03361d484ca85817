package unnamed;

/**
 * One message for the message popup: its text, an optional icon (a drawable resource) shown with
 * it and an optional action button. A null field means that part is not shown.
 */
public final class MessageState {
    public final Integer icon;
    public final String text;
    public final MessageAction action;

    public MessageState(Integer icon, String text, MessageAction action) {
        this.icon = icon;
        this.text = text;
        this.action = action;
    }
}
