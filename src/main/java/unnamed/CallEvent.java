package unnamed;

/**
 * One event read from a tunneled call's stream: a CallProgress for each message, then one
 * CallCompleted.
 */
public abstract class CallEvent {
}
