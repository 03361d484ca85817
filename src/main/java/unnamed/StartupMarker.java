package unnamed;

/**
 * What the app's startup hands to its lazy value source (through a MarkerHandler) to be told of the
 * value once the source has it. Kind 3 is the one the startup makes. Which work follows the value
 * no caller shows, so the marker only keeps it.
 */
public final class StartupMarker {
    public final byte kind;
    public Object value;

    public StartupMarker(byte kind) {
        this.kind = kind;
    }
}
