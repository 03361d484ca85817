package unnamed.dialogscreen;

/**
 * Named only by DialogPresenter2, which nothing builds: the owner its onActivated receives; no
 * members used.
 */
public interface FocusState {
}
