package unnamed;

/**
 * Whether another collection may be created (the answer to the "createState" query). The
 * collection edit sheet enables its rename item only while this is true.
 */
public final class ToggleEvent {
    public final boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
