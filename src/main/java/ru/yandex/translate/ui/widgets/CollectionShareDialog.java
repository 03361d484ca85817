/*
 * Holds two AlertDialogs and drives them from a share presenter instead of being a dialog itself.
 * share hands an item to the presenter, which answers with one of three callbacks: ready text goes
 * out through IntentUtils.shareText, an empty result shows the publish confirmation, and a failure
 * shows the info dialog. releaseViews drops the presenter and both dialogs; after that, share and
 * the callbacks would dereference null.
 */
package ru.yandex.translate.ui.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import ru.yandex.translate.R;
import ru.yandex.translate.presenters.CollectionSharePresenter;
import ru.yandex.translate.presenters.CollectionSharePresenter$ICollectionSharePresenterListener;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.utils.IntentUtils;

public class CollectionShareDialog implements
        DialogInterface.OnClickListener,
        CollectionSharePresenter$ICollectionSharePresenterListener {

    private CollectionSharePresenter presenter;

    private AlertDialog confirmDialog;
    private AlertDialog infoDialog;

    public CollectionShareDialog(Context context) {
        // The presenter receives the localized share template used to build the outgoing text.
        presenter = new CollectionSharePresenter(context.getString(R.string.collection_share_template), this);
        confirmDialog = new AlertDialog.Builder(context)
                .setMessage(R.string.collection_share_publish)
                .setPositiveButton(R.string.collection_button_share, this)
                .setNegativeButton(R.string.cancel, this)
                .create();
        // Its OK button has no listener, so pressing it only closes the dialog.
        infoDialog = new AlertDialog.Builder(context)
                .setMessage(R.string.collection_share_hint)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    /////////////////////
    // API
    /////////////////////

    public void share(CollectionItem item) {
        presenter.shareCollection(item);
    }

    public void releaseViews() {
        presenter.destroy();
        presenter = null;

        confirmDialog = null;
        infoDialog = null;
    }

    //////////////////////
    // UI Callback
    //////////////////////

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button is handled; the negative button just closes the confirmation.
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                if (dialog == confirmDialog) {
                    presenter.cancel();
                }
                break;
        }
    }

    ///////////////////////////
    /// Presenter callback
    //////////////////////////

    @Override
    public void onShareLinkReady(String text) {
        // The context comes from confirmDialog because this class keeps no Context field of its
        // own.
        Context context = confirmDialog.getContext();
        IntentUtils.shareText(context, text);
    }

    @Override
    public void onShareEmpty() {
        confirmDialog.show();
    }

    @Override
    public void onShareFailed() {
        infoDialog.show();
    }
}
