package unnamed;

/**
 * An event reported while a resource is processed, such as a failure for one uri.
 */
public interface ProcessingEvent {
}
