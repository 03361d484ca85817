package unnamed;

/**
 * Something shown that a callback can close (CallDispatcher kind 28).
 */
public interface Dismissable {
    void dismiss();
}
