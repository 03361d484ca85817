package unnamed;

/**
 * An event from the translator screen that its view model handles, such as a request to
 * translate.
 */
public interface UiEvent {
}
