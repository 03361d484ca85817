package unnamed;

/**
 * An in-app message of type "fullscreen".
 */
public final class FullscreenResult extends ContentResult {
    public final FullscreenModel data;

    public FullscreenResult(FullscreenModel data) {
        super(data);
        this.data = data;
    }
}
