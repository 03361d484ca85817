package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.yandex.translate.R;

/**
 * The collection detail screen's dialog shown once the confirm dialog's action finished
 * (onActionFinished). It holds the collection creator and the dispatcher it was given.
 */
public final class SuccessDialog {
    public final Context context;
    public final ObserverRegistry registry;
    public final CollectionCreator creator;
    public final CoroutineDispatcher dispatcher;
    public CollectionDetailHost listener;
    private AlertDialog dialog;

    public SuccessDialog(Context context, ObserverRegistry registry, CollectionCreator creator, CoroutineDispatcher dispatcher, CollectionDetailHost listener) {
        this.context = context;
        this.registry = registry;
        this.creator = creator;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            // GUESS: the dialog's own layout and texts are not in the tree; a plain dialog with
            // the "open the collection" title and an OK button stands in.
            dialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.tr_ui_open_collection)
                    .setPositiveButton(R.string.notice_action, null)
                    .create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Final: the screen drops the dialog after this. */
    public void destroy() {
        dismiss();
        dialog = null;
        listener = null;
    }
}
