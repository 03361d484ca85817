package unnamed;

/**
 * The translation limit a response reports: EnoughLimit ("enough"), ReachedLimit ("reached", with
 * the reset time) or NoLimit (any other status).
 */
public interface LimitState {
}
