/*
 * Runnable posted by showRecognition that hands a recognition result and its language pair to the
 * view on the UI thread. When the caller asks for it, the image's rotation is applied first.
 */
package ru.yandex.translate.presenters;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition.Data;
import ru.yandex.common.models.LangPair;

class OcrRecognitionPresenter$2 implements Runnable {

    final  OcrRecognitionPresenter presenter;
    final  boolean rotate;
    final  Data data;
    final  LangPair pair;

    OcrRecognitionPresenter$2(OcrRecognitionPresenter aThis, boolean aRotate, Data aData, LangPair aPair) {
        presenter = aThis;
        rotate = aRotate;
        data = aData;
        pair = aPair;
    }

    @Override
    public void run() {
        // Skipped when the result has no rotation, because applyRotation would still turn a stored
        // 0 into 360 and send a progress update.
        if (rotate && data.getRotate() != 0) {
            presenter.applyRotation(data.getRotate());
        }

        presenter.view.showRecognitionResult(pair, data);
    }
}
