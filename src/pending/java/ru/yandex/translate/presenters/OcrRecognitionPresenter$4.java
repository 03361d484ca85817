/*
 * Runnable that shows a captured bitmap in the view; showBitmap posts it to the UI thread only
 * while the image path has a URI.
 */
package ru.yandex.translate.presenters;

import ru.yandex.translate.core.ocr.domains.ResizeRotateBmp;

class OcrRecognitionPresenter$4 implements Runnable {

    final  OcrRecognitionPresenter presenter;
    final  ResizeRotateBmp bitmap;

    OcrRecognitionPresenter$4(OcrRecognitionPresenter aThis, ResizeRotateBmp bmp) {
        presenter = aThis;
        bitmap = bmp;
    }

    @Override
    public void run() {
        presenter.view.showCapturedImage(bitmap);
    }
}
