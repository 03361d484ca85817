package unnamed.netstate;

/** A metered network, with the data saver mode that applies to the app. */
public final class MeteredMetered extends MeteredState {
    public final DataSaverMode mode;

    public MeteredMetered(DataSaverMode mode) {
        this.mode = mode;
    }
}
