/*
 * Runnable that wipes all persisted translation data, then empties the view's translation,
 * dictionary and suggestion areas and hides the suggestion layout, so that storage and screen are
 * cleared in one posted step.
 */
package ru.yandex.translate.threads;

import ru.yandex.translate.core.StorePersistentData;
import ru.yandex.translate.models.TranslateModel;
import ru.yandex.translate.views.ITranslateView;

public class ClearAllInUi implements Runnable {
    ITranslateView _view;
    TranslateModel _model;

    public ClearAllInUi(ITranslateView view, TranslateModel model) {
        this._view = view;
        this._model = model;
    }

    @Override
    public void run() {
        // Clear stored data
        StorePersistentData.clearAll();

        // Clear UI
        _view.clearTranslationField();
        _view.clearDictField();
        _view.clearSuggests();
        _view.hideSuggestsLayout();
    }
}
