/*
 * Bottom dialog that lists collections in a RecyclerView and lets the user check some, then
 * confirm or cancel. It owns an adapter and a presenter, and both are built with this dialog as
 * their callback. The presenter loads items and delivers a cursor through onCursorReady. The
 * adapter reports checks through onSelectionChanged. On confirm, the checked items go back to the
 * presenter, which answers with onRecordReady, and that answer is forwarded to the listener. Views
 * are bound in createContentView, and the adapter is attached only between onStart and onStop.
 * dismissAndReset nulls the adapter, presenter and views, so it must be the last call made on the
 * dialog.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ru.yandex.translate.R;
import ru.yandex.translate.presenters.CollectionDialogPresenter;
import ru.yandex.translate.presenters.CollectionDialogPresenter$ICollectionDialogPresenterListener;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.mt.db.CursorWrapper;
import ru.yandex.translate.ui.adapters.CollectionDialogAdapter;
import ru.yandex.translate.ui.adapters.CollectionDialogAdapter$ICollectionDialogAdapterListener;
import ru.yandex.translate.ui.viewholder.CollectionDialogViewHolder;
import ru.yandex.translate.utils.UiUtils;

public class CollectionChangeDialog extends CollectionDialog
        implements View.OnClickListener,
        CollectionDialogPresenter$ICollectionDialogPresenterListener,
        CollectionDialogAdapter$ICollectionDialogAdapterListener
{
    private CollectionDialogPresenter presenter;
    private RecyclerView recyclerView;

    private CollectionChangeDialog$ICollectionChangeDialogListener listener;
    private CollectionDialogAdapter adapter;

    private View cancelButton;
    private View confirmButton;
    private View emptyView;
    /**
     * Stored by setCloseVisible and applied only in onStart, so it has to be set before the dialog
     * starts for that showing to honour it.
     */
    private boolean closeHidden;

    public CollectionChangeDialog(Context context, CollectionChangeDialog$ICollectionChangeDialogListener listener) {
        super(context);
        this.listener = listener;
        this.adapter = new CollectionDialogAdapter(this);
        this.presenter = new CollectionDialogPresenter(this);
    }

    /////////////////////
    // API
    /////////////////////

    @Override
    public void show() {
        super.show();
        // A plain show asks the presenter to load the item list, while showRecord instead hands a
        // single record to the presenter.
        presenter.loadItems();
    }

    public void showRecord(CollectionRecord record) {
        super.show();
        presenter.setRecord(record);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter is detached while the dialog is stopped and reattached in onStart.
        recyclerView.setAdapter(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        UiUtils.setVisible(cancelButton, !closeHidden);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void dismissAndReset() {
        super.dismissAndReset();
        adapter.release();
        adapter = null;
        listener = null;

        presenter.destroy();
        presenter = null;

        cancelButton.setOnClickListener(null);
        cancelButton = null;

        confirmButton.setOnClickListener(null);
        confirmButton = null;

        recyclerView.setLayoutManager(null);
        recyclerView.setAdapter(null);
        recyclerView = null;
    }

    @Override
    public void onClick(View v) {
        // Either button dismisses first. Confirm does not call the listener itself; it passes the
        // checked and special-checked items to the presenter, which replies through onRecordReady.
        dismiss();
        if (v == cancelButton) {
            if (listener != null) {
                listener.onCancelled();
            }
        }
        else if (v == confirmButton) {
            presenter.setItems(adapter.getCheckedItems(), adapter.getSpecialCheckedItems());
        }
    }

    //////////////////////////////
    // Presenter Callback
    /////////////////////////////

    @Override
    public void onRecordReady(CollectionRecord record) {
        // The null check is needed because dismissAndReset clears the listener while presenter
        // callbacks may still arrive.
        if (listener != null) {
            listener.onRecordSelected(record);
        }
    }

    @Override
    public void onSelectionChanged(boolean checked) {
        // Confirm stays usable only while the adapter reports at least one checked row.
        confirmButton.setEnabled(checked);
    }

    public void setCloseVisible(boolean visible) {
        closeHidden = !visible;
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // During loading the empty view is hidden and cancel is disabled with reduced alpha; both
        // are restored when loading ends.
        UiUtils.setVisible(emptyView, !loading);
        CollectionDialogViewHolder.setEnabledWithAlpha(cancelButton, !loading);
    }

    @Override
    public void onCursorReady(CursorWrapper cursor) {
        // The old selection is cleared before the swap so its checks do not apply to rows of the
        // new cursor. Confirm then stays disabled until a new check is reported.
        adapter.clearSelection();
        adapter.swapCursor(0, null, cursor);
        confirmButton.setEnabled(false);
    }

    @Override
    protected View createContentView() {
        View contentView = super.createContentView();

        cancelButton = contentView.findViewById(R.id.action_button);
        cancelButton.setOnClickListener(this);

        confirmButton = contentView.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);

        emptyView = contentView.findViewById(R.id.empty_view);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return contentView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_collection;
    }

}
