package unnamed;

import androidx.core.util.Consumer;

/**
 * Hears the success of a session's background task, after its result consumer: kind 0 is the
 * translate task, kind 2 the language-detect task. The task's slot is cleared so that the next
 * result can start a new one (the session reports "Check failed." while a slot is still set).
 * The counterpart of TaskFailureHandler. GUESS: nothing else in the session clears the slot after
 * a success.
 */
public final class TaskSuccessHandler implements Consumer {
    public final OcrSessionPresenter presenter;
    public final byte kind;

    public TaskSuccessHandler(OcrSessionPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        if (this.kind == 0) {
            this.presenter.translateTask = null;
        } else {
            this.presenter.detectTask = null;
        }
    }
}
