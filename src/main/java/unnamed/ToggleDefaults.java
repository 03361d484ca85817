package unnamed;

/**
 * Defaults of the pull-to-refresh box (InteropUtils.ToggleContent, material3's PullToRefreshBox):
 * defaultSize is the pull distance in dp at which a release refreshes (PositionalThreshold).
 */
public final class ToggleDefaults {
    public static final float defaultSize = 80.0f;

    private ToggleDefaults() {
    }
}
