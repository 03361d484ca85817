package unnamed;

/**
 * Switch tables over enums kept as ints, indexed by ordinal (the int less one).
 */
public final class StateTables {
    /**
     * The camera button's status (CameraState.status: enabled, disabled, gone) to the case of
     * TranslateInputPresenter.updateCameraState: 1 hides the button, 2 shows it disabled (the
     * input controller's idle state 3), 3 shows it enabled (state 1).
     */
    public static final int[] CAMERA_STATES = {3, 2, 1};

    private StateTables() {
    }
}
