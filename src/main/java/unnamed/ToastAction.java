package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The action of the save-status message (OcrSaveStatusMessages, kind 17): the interactor whose
 * save it is about and the scope the message was shown in. What a tap does is not shown by any
 * caller in the tree.
 */
public final class ToastAction {
    public final OcrInteractor interactor;
    public final CoroutineScope scope;
    public final byte kind;

    public ToastAction(OcrInteractor interactor, CoroutineScope scope, byte kind) {
        this.interactor = interactor;
        this.scope = scope;
        this.kind = kind;
    }
}
