/*
 * Runnable that performs one of three presenter actions, chosen by a byte code, so one class can
 * be posted for several different deferred tasks.
 */
package unnamed;

public final class DelayedAction implements Runnable {
    public final byte actionCode;
    public final TranslateInputPresenter target;

    public DelayedAction(TranslateInputPresenter target, byte actionCode) {
        this.actionCode = actionCode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte action = actionCode;
        TranslateInputPresenter presenter = target;
        // Code 0 clears the input without the flag and then restarts voice input. Any code other
        // than 0 or 1 falls to the default and only clears the input.
        switch (action) {
            case 0:
                presenter.clearInput(false);
                presenter.startVoiceInput(true);
                break;
            case 1:
                presenter.pasteText(presenter.context);
                break;
            default:
                presenter.clearInput(false);
                break;
        }
    }
}
