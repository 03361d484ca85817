/*
 * Consumer that, on any value, puts the presenter into state 1 and then hides its results.
 */
package unnamed;

import androidx.core.util.Consumer;

/**
 * Resets the state of the session and hides the results view.
 *
 * 重置 session 的状态，并隐藏结果视图。
 */
public final class StateResetConsumer implements Consumer {

    public final OcrSessionPresenter target;

    public final byte kind;

    public StateResetConsumer(final OcrSessionPresenter target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object ignored) {
        // Each value of kind takes the same two steps in the same order; the accepted value is
        // never read.
        switch (kind) {
            case 0:
                target.setState(1);
                target.hideResults();
                break;
            case 1:
                target.setState(1);
                target.hideResults();
                break;
            default:
                target.setState(1);
                target.hideResults();
                break;
        }
    }
}
