package unnamed;

/**
 * PlaylistState's name for the dialog mode it starts in while the feature flag is off: the same
 * object as UnavailableMode (DialogPresenter2.refreshState sets UnavailableMode under the same flag).
 */
public final class CollapsedMode {
    public static final UnavailableMode INSTANCE = UnavailableMode.INSTANCE;

    private CollapsedMode() {
    }
}
