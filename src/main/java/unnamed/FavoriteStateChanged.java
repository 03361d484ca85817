package unnamed;

/**
 * The favourite (save) control of a translation changed: whether it can be used, and whether the
 * translation is saved.
 */
public final class FavoriteStateChanged {
    public final boolean enabled;
    public final boolean saved;

    public FavoriteStateChanged(boolean enabled, boolean saved) {
        this.enabled = enabled;
        this.saved = saved;
    }
}
