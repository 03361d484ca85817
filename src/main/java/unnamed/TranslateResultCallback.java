package unnamed;

/**
 * Receives translation results tagged with a request sequence number, plus state changes.
 */
public interface TranslateResultCallback {
    void onExamplesReceived(int requestSeq, ExamplesKey translateResult, MetadataInfo meta);

    void onStateChanged(int state);
}
