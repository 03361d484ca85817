package unnamed;

/**
 * Where a camera launch comes from: the translate input's camera button, or any other entry point.
 * It is kept across the permission request so the launch after the grant carries it on.
 */
public enum CameraOpenSource {
    TRANSLATION,
    OTHER
}
