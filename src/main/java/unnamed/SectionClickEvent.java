package unnamed;

/**
 * A click on a collections entry of a screen section, sent as a result to the activity's
 * ResultDispatcher (the translation header's History button sends it for the toolbar). The same
 * (section, collection, defaults) form as CollectionDestination.
 */
public final class SectionClickEvent {
    public final SectionType section;
    public final Object collection;

    /**
     * Bit 2 of defaults leaves the collection out (null).
     */
    public SectionClickEvent(SectionType section, Object collection, int defaults) {
        this.section = section;
        this.collection = (defaults & 2) != 0 ? null : collection;
    }
}
