package unnamed;

/**
 * The deeplink handed to a DeeplinkTarget.
 */
public interface DeeplinkValue {
}
