/*
 * Bottom dialog for editing one collection: renaming it, editing the title text, toggling a
 * favorite switch, removing or clearing it, and a second action forwarded to the listener.
 * showItem shows the dialog and asks the presenter to load the item. The presenter answers through
 * onCollectionUpdated, which rebinds every row's visibility, enabled state and texts from the
 * item's flags. Two InputDialogs and a confirmation AlertDialog share this object as their button
 * listener, and they are told apart by identity. On every stop the current title text and switch
 * state are written back through updateCollection.
 */
package ru.yandex.translate.ui.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.presenters.CollectionUpdatePresenter;
import ru.yandex.translate.presenters.CollectionUpdatePresenter$ICollectionUpdatePresenterListener;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.ui.viewholder.CollectionItemViewHolder;

public class CollectionUpdateDialog extends CollectionDialog implements
        DialogInterface.OnClickListener, View.OnClickListener,
        CollectionUpdatePresenter$ICollectionUpdatePresenterListener,
        InputDialog.OnInputListener, SwitchWidget.OnSwitchWidgetListener
{
    private CollectionUpdatePresenter presenter;
    
    private TextView nameText;
    private ItemWidget nameItem, secondItem;
    private ItemWidget removeItem, descriptionItem;
    private SwitchWidget switchWidget;
    private View sectionView;
    
    private CollectionUpdateDialog$ICollectionUpdateDialogListener listener;
    /**
     * Both input dialogs report every text edit through onInputChanged, which forwards it to
     * presenter.setTitle.
     */
    private InputDialog nameDialog, descriptionDialog;
    private AlertDialog confirmDialog;

    public CollectionUpdateDialog(Context context, CollectionUpdateDialog$ICollectionUpdateDialogListener listener) {
        super(context);
        this.listener = listener;

        presenter = new CollectionUpdatePresenter(this);

        nameDialog = new InputDialog(context);
        nameDialog.setTitle(context.getString(R.string.collection_rename_title));
        nameDialog.setButtons(this);
        nameDialog.setInputListener(this);

        // The dialog is built without a message; bindItemState sets the message to match the item
        // type.
        confirmDialog = new AlertDialog.Builder(context)
                .setPositiveButton(R.string.ok, this)
                .setNegativeButton(R.string.cancel, this)
                .create();

        descriptionDialog = new InputDialog(context);
        descriptionDialog.setTitle(context.getString(R.string.collection_description_title));
        descriptionDialog.setButtons(this);
        descriptionDialog.setInputListener(this);
    }

    ////////////////////////
    // API
    ///////////////////////

    public void showItem(CollectionItem item) {
        // The dialog is shown before loading starts so that its views exist when
        // onCollectionUpdated binds them.
        super.show();
        presenter.loadCollection(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This runs on every stop and reads the title from nameText, which may hold text entered
        // through the description dialog.
        presenter.updateCollection(String.valueOf(nameText.getText()), switchWidget.isChecked());
    }

    @Override
    public void dismissAndReset() {
        // After this, onStop and the presenter callbacks would dereference the nulled views and
        // presenter.
        super.dismissAndReset();
        listener = null;

        presenter.destroy();
        presenter = null;

        nameText = null;

        nameDialog.setButtons((DialogInterface.OnClickListener) null);
        nameDialog.setInputListener((InputDialog.OnInputListener) null);
        nameDialog = null;

        nameItem.setOnClickListener(null);
        nameItem = null;

        secondItem.setOnClickListener(null);
        secondItem = null;

        removeItem.setOnClickListener(null);
        removeItem = null;

        descriptionItem.setOnClickListener(null);
        descriptionItem = null;

        switchWidget.release();
        switchWidget = null;

        confirmDialog = null;

        descriptionDialog.setButtons((DialogInterface.OnClickListener) null);
        descriptionDialog.setInputListener((InputDialog.OnInputListener) null);
        descriptionDialog = null;
    }

    //////////////////////////
    // UI Callback
    //////////////////////////

    @Override
    public void onClick(View v) {
        if (v == nameItem) {
            // Checking the current title lets the presenter answer through onNameError, which puts
            // a valid name into the field, and through onSaveStateChanged, which enables OK.
            nameDialog.show();
            nameDialog.setHint(R.string.collection_name);
            presenter.checkName(String.valueOf(nameText.getText()));
        }
        else if (v == secondItem) {
            if (listener != null) {
                listener.onSecondItemClicked();
            }
        }
        else if (v == removeItem) {
            confirmDialog.show();
        }
        else if (v == descriptionItem) {
            // The description dialog is prefilled with the current title text.
            descriptionDialog.show();
            descriptionDialog.setHint(R.string.collection_name);
            descriptionDialog.setText(String.valueOf(nameText.getText()));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button is handled; the negative button of every dialog just closes it.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (dialog == nameDialog) {
                    // Whitespace in the name dialog's text is normalized before the text goes to
                    // setDescription, and then this dialog is dismissed.
                    presenter.setDescription(CollectionItem.normalizeWhitespace(nameDialog.getText()));
                    dismiss();
                }
                else if (dialog == confirmDialog) {
                    presenter.save();
                    dismiss();
                }
                else if (dialog == descriptionDialog) {
                    // Only nameText is updated here; the presenter sees the new text at the next
                    // onStop through updateCollection.
                    nameText.setText(CollectionItem.normalizeWhitespace(descriptionDialog.getText()));
                }
                break;
        }
    }

    @Override
    public void onInputChanged(DialogInterface dlg, String text) {
        // dlg is not checked, so text typed in either input dialog reaches setTitle.
        presenter.setTitle(text);
    }

    @Override
    public void onSwitchChanged(View view, boolean checked) {
        // The second item's enabled state follows the switch only for this dialog's own switch.
        if (view == switchWidget) {
            updateSwitchIcon(checked);
            secondItem.setEnabled(checked);
        }
    }

    ///////////////////////////
    /// Presenter callback
    ///////////////////////////

    @Override
    public void onLoadingChanged(boolean loading) {
        Context context = getContext();
        nameItem.setEnabled(loading);
        // The summary is removed while loading and shows the name summary string otherwise.
        nameItem.setSummaryText(loading ? null : context.getString(R.string.collection_name_summary));
    }

    @Override
    public void onNameError(String validName) {
        nameDialog.setText(validName);
    }

    @Override
    public void onSaveStateChanged(boolean checked) {
        // A single flag drives the positive button of both input dialogs.
        nameDialog.setPositiveEnabled(checked);
        descriptionDialog.setPositiveEnabled(checked);
    }

    @Override
    public void onCollectionUpdated(CollectionItem collection) {
        bindItemState(collection);
    }

    //////////////////////
    // Util
    //////////////////////

    private void bindItemState(CollectionItem item) {
        Context context = getContext();

        boolean isHistory = item.isHistory();
        boolean isShared = item.isShared();

        // An id above zero marks a stored collection.
        boolean hasId = item.getId() > 0;
        boolean isFavorite = item.isFavorite();
        boolean isRecent = item.isRecent();
        boolean isBad = item.isBad();
        boolean isOffline = item.isOffline();

        // Standard means stored and neither recent, bad nor offline; only such items show the
        // switch and the description row. For example, a favorite with id 5 and no other flags
        // shows the switch checked, shows the description row, and gets the delete title and
        // delete message.
        boolean isStandart = hasId && !isRecent && !isBad && !isOffline;

        nameText.setText(CollectionItemViewHolder.getTitle(context, item));
        nameText.setVisibility(isHistory ? View.GONE : View.VISIBLE);
        nameItem.setVisibility(hasId && !isRecent ? View.VISIBLE : View.GONE);
        secondItem.setEnabled(isFavorite || isOffline);
        secondItem.setVisibility(isShared && !isHistory && !isBad ?
                View.VISIBLE : View.GONE);
        sectionView.setVisibility(isHistory ? View.VISIBLE : View.GONE);

        switchWidget.setChecked(isFavorite);
        switchWidget.setVisibility(isStandart ? View.VISIBLE : View.GONE);

        // The checks run in the order offline, recent, bad, then delete. An item flagged both
        // recent and bad therefore gets the recent message.
        confirmDialog.setMessage(context.getString(
                isOffline ? R.string.collection_offline_confirm_message :
                        isRecent ? R.string.collection_recent_confirm_message :
                                isBad ? R.string.collection_incorrect_confirm_message :
                                        R.string.collection_delete_confirm_message));
        // Offline gives the remove title, recent or bad gives clear, and anything else gives
        // delete.
        removeItem.setTitleText(isOffline ? R.string.collection_remove :
                isRecent || isBad ? R.string.collection_clear :
                        R.string.collection_delete);
        // Recent items keep the remove row even with an id of zero.
        removeItem.setVisibility(hasId || isRecent ? View.VISIBLE : View.GONE);
        removeItem.setIconDrawable(isOffline ? R.drawable.ic_collection_remove :
                R.drawable.ic_menu_delete);

        descriptionItem.setVisibility(!isStandart ? View.GONE : View.VISIBLE);

        // The icon is synced to the switch state that was just set above.
        updateSwitchIcon(switchWidget.isChecked());

    }

    private void updateSwitchIcon(boolean checked) {
        switchWidget.setIconDrawable(checked ?
                R.drawable.ic_fav_full_24dp : R.drawable.ic_collection_off);
    }

    @Override
    protected View createContentView() {
        View view = super.createContentView();

        nameText = (TextView) view.findViewById(R.id.item_title);

        nameItem = (ItemWidget) view.findViewById(R.id.change_name);
        nameItem.setOnClickListener(this);

        secondItem = (ItemWidget) view.findViewById(R.id.item_second);
        secondItem.setOnClickListener(this);

        sectionView = view.findViewById(R.id.section_item);

        removeItem = (ItemWidget) view.findViewById(R.id.remove);
        removeItem.setOnClickListener(this);

        descriptionItem = (ItemWidget) view.findViewById(R.id.description);
        descriptionItem.setOnClickListener(this);

        switchWidget = (SwitchWidget) view.findViewById(R.id.switchWidget);
        switchWidget.setListener(this);

        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_collection_update;
    }

}
