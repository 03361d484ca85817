package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The collection screen's confirmation dialogs. */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    /**
     * The dialog the state asks for (none when HIDDEN), with the number of selected items and one
     * answer per question plus the dialog's closing. The dialogs' bodies are not in the tree.
     */
    public static void confirmDialog(ConfirmDialogState state, int selectedCount, Function0 onDelete, Function0 onUnsubscribe,
            Function0 onDeleteAllCollection, Function0 onDeleteSelected, Function0 onClose, Composer composer, int changed) {
        if (state != ConfirmDialogState.HIDDEN) {
            throw new IllegalStateException("ConfirmDialogs " + state + ": not in the tree");
        }
    }
}
