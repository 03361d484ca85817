/*
 * Holds a history view together with a history model that each presenter instance creates for
 * itself.
 */
package ru.yandex.translate.presenters;

import android.content.Context;

import ru.yandex.translate.models.HistoryModel;
import ru.yandex.translate.views.IHistoryView;

public class HistoryPresenter {
    private IHistoryView _view;
    private HistoryModel _model;

    public HistoryPresenter(IHistoryView view) {
        this._view = view;
        this._model = new HistoryModel();
    }

    public void getHistoryItems(Context ctx) {
    }
}
