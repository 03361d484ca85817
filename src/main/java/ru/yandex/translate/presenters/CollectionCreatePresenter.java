package ru.yandex.translate.presenters;

import ru.yandex.translate.models.CollectionCreateModel;
import ru.yandex.translate.models.CollectionCreateModel$ICollectionCreateModelListener;
import ru.yandex.translate.storage.db.models.CollectionItem;

/**
 * Joins the create-collection dialog to CollectionCreateModel: the model checks and saves names,
 * and its answers reach the dialog as saving enabled or a replacement name.
 */
public class CollectionCreatePresenter implements CollectionCreateModel$ICollectionCreateModelListener {

    private CollectionCreatePresenter$ICollectionCreatePresenterListener listener;
    private CollectionCreateModel model;

    public CollectionCreatePresenter(String baseName, CollectionCreatePresenter$ICollectionCreatePresenterListener listener) {
        this.listener = listener;
        model = new CollectionCreateModel(baseName, this);
    }

    /**
     * GUESS: the dialog calls this on each start; loading the existing names makes the model
     * suggest a free name, which fills the field.
     */
    public void submit() {
        model.loadNames();
    }

    public void validateName(String name) {
        model.checkName(name);
    }

    public void saveCollection(String name, boolean shared) {
        model.createCollection(name, shared);
    }

    public void destroy() {
        model.close();
        model = null;
        listener = null;
    }

    @Override
    public void onNameSuggested(String suggestedName) {
        // GUESS: the suggested free name is the "valid name" the dialog writes over the input.
        if (listener != null) listener.onError(suggestedName);
    }

    @Override
    public void onCollectionCreated(CollectionItem created) {
        model.logItemCreated(created);
    }

    @Override
    public void onNameValidated(boolean isValid) {
        if (listener != null) listener.onSavingChanged(isValid);
    }
}
