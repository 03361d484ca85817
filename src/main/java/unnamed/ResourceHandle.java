package unnamed;

import java.io.Closeable;

/**
 * A resource opened by name; it is closed once its user is done with it.
 */
public interface ResourceHandle extends Closeable {
}
