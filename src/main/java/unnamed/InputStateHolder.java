package unnamed;

/**
 * The input field's state as the translate screen's presenter holds it (OcrTranslatePresenter.inputState):
 * the input watcher sets state 2 after every edit of the text. Nothing else in the tree is shown reading it.
 */
public final class InputStateHolder {
    public int state;

    public final void setState(int state) {
        this.state = state;
    }
}
