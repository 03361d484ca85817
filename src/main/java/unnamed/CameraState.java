package unnamed;

/**
 * State of a CameraController. IDLE and OPENING are shared instances; a failure is a
 * CameraErrorState.
 */
public class CameraState {
    public static final CameraState IDLE = new CameraState("Idle");
    public static final CameraState OPENING = new CameraState("Opening");

    public final String name;

    public CameraState(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }
}
