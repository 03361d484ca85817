/*
 * Runnable that clears only the last translation, its language and the last dictionary entry from
 * persistent storage, then empties the matching two view fields, leaving suggestions untouched,
 * unlike the full clear.
 */
package ru.yandex.translate.threads;

import ru.yandex.translate.core.StorePersistentData;
import ru.yandex.translate.models.TranslateModel;
import ru.yandex.translate.views.ITranslateView;

public class ClearTrDictInUi implements Runnable {
    ITranslateView _view;
    TranslateModel _model;

    public ClearTrDictInUi(ITranslateView view, TranslateModel model) {
        this._view = view;
        this._model = model;
    }

    @Override
    public void run() {
        // Clear stored data
        StorePersistentData.setLastTr(null);
        StorePersistentData.setLastTrLang(null);
        StorePersistentData.setLastDict(null);

        // Clear UI
        _view.clearTranslationField();
        _view.clearDictField();
    }
}
