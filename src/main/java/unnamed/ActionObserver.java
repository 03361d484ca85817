package unnamed;

/** Watches the actions of one ActionObservable, set through setActionObservable. */
public interface ActionObserver {
    void setActionObservable(ActionObservable observable);
}
