package unnamed;

/**
 * State of a CameraController. IDLE and OPENING are shared instances; a failure is a
 * CameraErrorState.
 */
public class CameraState {
    public static final CameraState IDLE = new CameraState("Idle");
    public static final CameraState OPENING = new CameraState("Opening");

    public final String name;
    /**
     * The camera button's state as the translate input presenter reads it, an enum kept as an int:
     * 1 enabled (the camera may open), 2 disabled, 3 gone; 0 for none. GUESS: the order of the older
     * button states (ViewState ENABLED, DISABLED, GONE), which StateTables.CAMERA_STATES follows.
     */
    public int status;
    /**
     * The reasons the button is not plainly enabled, one bit each (1 shifted by the older camera
     * state's code): 0x8 the camera is unavailable and 0x10 its permission is still to be asked,
     * the two that need the user. GUESS.
     */
    public int flags;
    /** The text shown when the camera cannot open, or null to build it from the flags. */
    public Object message;

    public CameraState(String name) {
        this.name = name;
    }

    /** A button state with the given status, no reasons and no message. */
    public CameraState(int status) {
        this.name = "Status" + status;
        this.status = status;
    }

    /**
     * The text for the given reasons when no message is set. GUESS: the reasons' texts are string
     * resources the tree does not name, so it is the state's name.
     */
    public String describe(int flags) {
        return this.name;
    }

    public String toString() {
        return this.name;
    }
}
