package unnamed;

import androidx.core.util.Consumer;

/**
 * Hears the failure of a session's background task. Kind 0 is the translate task, kind 2 the
 * language-detect task: the task's slot is cleared, so the next result can start a new one, and the
 * session goes idle with its results hidden, as after a failed request.
 */
public final class TaskFailureHandler implements Consumer<Throwable> {
    public final OcrSessionPresenter presenter;
    public final byte kind;

    public TaskFailureHandler(OcrSessionPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        OcrSessionPresenter presenter = this.presenter;
        if (this.kind == 0) {
            presenter.translateTask = null;
        } else {
            presenter.detectTask = null;
        }
        presenter.setState(1);
        presenter.hideResults();
    }
}
