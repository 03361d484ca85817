/*
 * Runnable posted to the UI thread by onTextChanged that tells the presenter's view to stop
 * capturing.
 */
package ru.yandex.translate.presenters;

class OcrRecognitionPresenter$1 implements Runnable {

    final  OcrRecognitionPresenter presenter;

    OcrRecognitionPresenter$1(OcrRecognitionPresenter aThis) {
        presenter = aThis;
    }

    @Override
    public void run() {
        presenter.view.stopCapture();
    }
}
