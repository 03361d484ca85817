package ru.yandex.translate.presenters;

import ru.yandex.translate.models.CollectionUpdateModel;
import ru.yandex.translate.models.CollectionUpdateModel$ICollectionUpdateModelListener;
import ru.yandex.translate.storage.db.models.CollectionItem;

/**
 * Joins the collection settings dialog to CollectionUpdateModel: it shows one collection, checks
 * names, saves a copy under a new name, changes the name and public flag, and deletes or clears
 * the collection.
 */
public class CollectionUpdatePresenter implements CollectionUpdateModel$ICollectionUpdateModelListener {

    private CollectionUpdatePresenter$ICollectionUpdatePresenterListener listener;
    private CollectionUpdateModel model;

    public CollectionUpdatePresenter(CollectionUpdatePresenter$ICollectionUpdatePresenterListener listener) {
        this.listener = listener;
        model = new CollectionUpdateModel(this);
    }

    /**
     * Shows the collection; the model also reloads the names in use and whether one more
     * collection may be made.
     */
    public void loadCollection(CollectionItem item) {
        if (model == null) return;
        model.setItem(item);
    }

    /**
     * Called as the name dialog opens with the current name: proposes a free name based on it
     * and checks that.
     */
    // GUESS: the name dialog makes a copy (CollectionUpdateModel.saveName clones the collection),
    // so it starts from a unique variant of the current name.
    public void checkName(String name) {
        if (model == null) return;
        String validName = model.makeUniqueName(name);
        if (listener != null) listener.onNameError(validName);
        model.checkName(validName);
    }

    /**
     * Called on each change of the text in a name dialog.
     */
    public void setTitle(String name) {
        if (model == null) return;
        model.checkName(name);
    }

    /**
     * Called with the name confirmed in the name dialog: saves the collection under that name
     * (CollectionUpdateModel.saveName).
     */
    // GUESS: despite its name, the dialog calls this from the name dialog's positive button.
    public void setDescription(String name) {
        if (model == null) return;
        model.saveName(name);
    }

    /**
     * Called when the user confirms the delete (or clear, or remove) alert.
     */
    // GUESS: despite its name, the dialog calls this from its delete confirmation.
    public void save() {
        if (model == null) return;
        model.logItem();
        model.removeItem();
    }

    /**
     * Hands over the shown name and the public switch; the model stores them only if they
     * changed.
     */
    public void updateCollection(String name, boolean isPublic) {
        if (model == null) return;
        model.updateItem(name, isPublic);
    }

    public void destroy() {
        if (model != null) model.release();
        model = null;
        listener = null;
    }

    @Override
    public void onItemReady(CollectionItem item) {
        if (listener != null && item != null) listener.onCollectionUpdated(item);
    }

    @Override
    public void onCreatingChanged(boolean creating) {
        if (listener != null) listener.onLoadingChanged(creating);
    }

    @Override
    public void onNameAvailability(boolean valid) {
        if (listener != null) listener.onSaveStateChanged(valid);
    }
}
