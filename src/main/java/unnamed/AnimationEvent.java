package unnamed;

/**
 * An event handed to LifecycleCallbacks.onEvent. No caller sends one or reads a member of it.
 */
public interface AnimationEvent {
}
