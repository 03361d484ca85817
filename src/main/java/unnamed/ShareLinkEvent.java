package unnamed;

/**
 * Asks the collection screen to share a subscription link to the collection.
 */
public final class ShareLinkEvent {
    public final String link;

    public ShareLinkEvent(String link) {
        this.link = link;
    }
}
