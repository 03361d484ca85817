package unnamed;

/**
 * PlaylistState's name for the dialog mode it starts in while the feature flag is on: the same
 * object as ReadyMode (DialogPresenter2.refreshState sets ReadyMode under the same flag).
 */
public final class ExpandedMode {
    public static final ReadyMode INSTANCE = ReadyMode.INSTANCE;

    private ExpandedMode() {
    }
}
