package unnamed;

/**
 * An event handed to a Listener (state changes, requests, responses, dismissals of one screen
 * session); each kind is its own class.
 */
public interface Event {
}
