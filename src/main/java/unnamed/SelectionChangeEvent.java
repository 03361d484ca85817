package unnamed;

/**
 * What the translation feedback screen sends when it is dismissed (ActionDispatcher2 kind 13, the
 * view model's onDismiss): the chosen options as one lower-case line, the typed comment and the
 * payload of the feedback target -- the same data as the SelectionItem it sends on submit.
 */
public final class SelectionChangeEvent {
    public final String primary;
    public final String secondary;
    public final ItemPayload extra;

    public SelectionChangeEvent(String primary, String secondary, ItemPayload extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }
}
