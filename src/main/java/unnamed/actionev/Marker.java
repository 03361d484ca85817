package unnamed.actionev;

/**
 * Event value that ActionInvoker hands to its callback (mode 19, and after Step(5) in mode 27); it
 * carries no data, so the receiver tells it apart by identity.
 */
public final class Marker {
    public static final Marker INSTANCE = new Marker();

    private Marker() {
    }
}
