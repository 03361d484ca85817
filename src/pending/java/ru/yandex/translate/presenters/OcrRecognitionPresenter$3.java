/*
 * Runnable posted by onError that gives the failure to the view on the UI thread; the presenter's
 * error fields are already updated before it runs.
 */
package ru.yandex.translate.presenters;

import ru.yandex.common.models.YaError;

class OcrRecognitionPresenter$3 implements Runnable {

    final  OcrRecognitionPresenter presenter;
    final  YaError error;

    OcrRecognitionPresenter$3(OcrRecognitionPresenter aThis, YaError aYaError) {
        presenter = aThis;
        error = aYaError;
    }

    @Override
    public void run() {
        presenter.view.showError(error);
    }
}
