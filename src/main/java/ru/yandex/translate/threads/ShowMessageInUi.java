/*
 * Runnable that shows one stored message on the translate view when run, so the display can be
 * posted to another thread.
 */
package ru.yandex.translate.threads;

import ru.yandex.translate.views.ITranslateView;

public class ShowMessageInUi implements Runnable {
    ITranslateView _view;
    String message;

    public ShowMessageInUi(ITranslateView view, String message) {
        this._view = view;
        this.message = message;
    }

    @Override
    public void run() {
        _view.showMessage(message);
    }
}
