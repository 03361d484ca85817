package unnamed;

/**
 * An action a click runs, taking no argument.
 */
public interface Action1 {
    void invoke();
}
