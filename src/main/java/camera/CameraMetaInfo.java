package camera;

/** The camera's state as the tracker debug overlay shows it: its toString. */
public interface CameraMetaInfo {
}
