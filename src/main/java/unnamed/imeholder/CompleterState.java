package unnamed.imeholder;

/**
 * A view's input method access: the view, the InputMethodManager looked up lazily from it, and the
 * helper that works the view's software keyboard.
 */
public final class CompleterState {
    public Object view;
    public Object inputMethodManager;
    public Object imageSizer;
}
