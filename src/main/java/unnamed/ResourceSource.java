package unnamed;

/**
 * Settings of a dictionary result list: enabled makes the primary text of text pairs selectable.
 */
public final class ResourceSource {
    public final boolean enabled;

    public ResourceSource(boolean enabled) {
        this.enabled = enabled;
    }
}
