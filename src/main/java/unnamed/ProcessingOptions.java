package unnamed;

/**
 * How an item is to be processed: its type, the data it exports, and which extra steps it needs.
 */
public final class ProcessingOptions {
    public final int type;
    public final Object exportData;
    public final boolean requiresSignals;
    public final boolean requiresCatchUp;
    public final boolean needsLayoutVerification;

    public ProcessingOptions(int type, Object exportData, boolean requiresSignals, boolean requiresCatchUp, boolean needsLayoutVerification) {
        this.type = type;
        this.exportData = exportData;
        this.requiresSignals = requiresSignals;
        this.requiresCatchUp = requiresCatchUp;
        this.needsLayoutVerification = needsLayoutVerification;
    }
}
