package unnamed;

/**
 * Gives the collection screen the records store's change events (CollectionViewModel reads
 * eventSink.stateFlow).
 */
public final class DictionaryManager {
    public final DictionaryEvents eventSink;

    public DictionaryManager(DictionaryEvents eventSink) {
        this.eventSink = eventSink;
    }
}
