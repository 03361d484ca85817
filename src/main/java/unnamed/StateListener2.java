package unnamed;

/**
 * Listens for state changes; StateSubscription pairs one with the permissions it waits for.
 */
public interface StateListener2 {
}
