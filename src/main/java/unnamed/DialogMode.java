package unnamed;

/**
 * The dialog screen's mode as DialogPresenter2.refreshState keeps it in PlaylistState.modeState:
 * unavailable while the feature flag is off, ready when on, active during a voice turn.
 */
public interface DialogMode {
}
