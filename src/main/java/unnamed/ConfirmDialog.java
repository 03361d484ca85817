package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import ru.yandex.translate.R;

/**
 * The collection detail screen's confirm dialog, shown by its refresh(). Its confirmed action ends
 * in listener.onActionFinished(), where the screen dismisses it and shows the success dialog.
 * position is the detail screen's (12 for the history collection, 13 otherwise).
 */
public final class ConfirmDialog {
    public final int position;
    public final Context context;
    public final ObserverRegistry registry;
    public final ContributionEventReporter analytics;
    public CollectionDetailHost listener;
    private AlertDialog dialog;

    public ConfirmDialog(int position, Context context, ObserverRegistry registry, ContributionEventReporter analytics, CollectionDetailHost listener) {
        this.position = position;
        this.context = context;
        this.registry = registry;
        this.analytics = analytics;
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            // GUESS: the dialog's own layout and texts are not in the tree; a plain save/cancel
            // dialog with the detail screen's "save the collection" title stands in.
            dialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.tr_ui_save_someones_collection)
                    .setPositiveButton(R.string.tr_ui_btn_save, (d, which) -> {
                        CollectionDetailHost host = listener;
                        if (host != null) {
                            host.onActionFinished();
                        }
                    })
                    .setNegativeButton(R.string.tr_ui_btn_cancel, null)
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
