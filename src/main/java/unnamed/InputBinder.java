package unnamed;

/**
 * Binds the translate input presenter to a binding that is resolved later (binding 15 of the
 * two-input switch).
 */
public final class InputBinder {
    public final TranslateInputPresenter presenter;
    public final ValueProvider4 target;

    public InputBinder(TranslateInputPresenter presenter, ValueProvider4 target) {
        this.presenter = presenter;
        this.target = target;
    }
}
