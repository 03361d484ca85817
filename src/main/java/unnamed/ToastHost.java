package unnamed;

/**
 * The photo OCR screen's message host (OcrPresenter's dataAdapter): messages shows a message with
 * one action button when the interactor's save state changes (OcrSaveStatusMessages).
 */
public final class ToastHost {
    public final Messages messages;

    public ToastHost(Messages messages) {
        this.messages = messages;
    }

    /** Shows a message (title may be null, the text as a string resource) with an action button. */
    public interface Messages {
        void show(CharSequence title, int messageRes, Dialog2 action);
    }
}
