package unnamed.profileimage;

/**
 * Marks an avatar source whose value is a BitmapWrapper (or null, which leaves the image as it is);
 * SuspendActionLambda kind 15 draws it as a circle.
 */
public interface BitmapSource {
}
