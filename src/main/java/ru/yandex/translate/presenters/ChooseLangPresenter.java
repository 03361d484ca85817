/*
 * Routes a language pick from the view to the model, then sends the view back to translation with
 * the model's report of whether the language actually changed.
 */
package ru.yandex.translate.presenters;

import ru.yandex.common.core.Lang;
import ru.yandex.translate.models.ChooseLangModel;
import ru.yandex.translate.views.IChooseLangView;

public class ChooseLangPresenter{
    private IChooseLangView _view;
    private ChooseLangModel _model;

    public ChooseLangPresenter(IChooseLangView view) {
        this._view = view;
        this._model = new ChooseLangModel(this);
    }

    public void chooseLang(boolean isSource, Lang lang) {
        boolean isLangChanged = _model.setLang(isSource, lang);
        _view.goToTranslateActivity(isLangChanged);
    }
}
