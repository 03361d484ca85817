package unnamed;

/**
 * Marker for the application object as a receiver of app-wide events; it declares no methods of
 * its own.
 */
public interface AppEventListener {
}
