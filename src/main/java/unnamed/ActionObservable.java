package unnamed;

/** A source of actions that an ActionObserver watches. */
public interface ActionObservable {
}
