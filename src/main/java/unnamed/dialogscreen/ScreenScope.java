package unnamed.dialogscreen;

/**
 * Named only by DialogPresenter2, which nothing builds: the scope its constructor receives and
 * keeps as its ScopeOwner.
 */
public interface ScreenScope extends ScopeOwner {
}
