package unnamed;

/**
 * Source side of the screen-translation bundle (ConnectionBundle.source); the bundle only carries
 * it, no member is read through this type.
 */
public interface MenuHolder {
}
