package unnamed;

/**
 * The action of the save-status message (OcrSaveStatusMessages, kind 17): the interactor whose
 * save it is about and the save-status value the message was shown for. What a tap does is not shown by any
 * caller in the tree.
 */
public final class ToastAction {
    public final OcrInteractor interactor;
    public final Object value;
    public final byte kind;

    public ToastAction(OcrInteractor interactor, Object value, byte kind) {
        this.interactor = interactor;
        this.value = value;
        this.kind = kind;
    }
}
