/*
 * Engine that runs ImageRecognizeTask and relays the task's Handler messages to the listener. The
 * first start creates and starts the thread with a Handler bound to the calling thread's Looper,
 * so the callbacks arrive on that thread. Later starts only submit the new holder to the running
 * task. release drops the listener first and then cancels and destroys the task.
 */
package ru.yandex.translate.core.ocr.request;

import android.os.Handler;
import android.os.Message;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.common.models.YaError;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.ocr.domains.CacheImageKey;
import ru.yandex.translate.core.ocr.domains.OcrHolder;
import ru.yandex.translate.core.ocr.domains.ResizeRotateBmp;

/**
 * Here's engine can recognize image.
 */
class OnlineOcrRecognizer implements Handler.Callback,
        OcrManager.IOcrEngine,
        OcrManager.OcrRecognitionListener {

    private OcrManager.OcrRecognitionListener listener;
    private ImageRecognizeTask task;

    OnlineOcrRecognizer(OcrManager.OcrRecognitionListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        if (task != null) {
            task.cancel();
        }
    }

    @Override
    public void onResult(JsonYandexOcrRecognition.Data data, CacheImageKey key) {
        if (listener != null) {
            listener.onResult(data, key);
        }
    }

    @Override
    public void onError(YaError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public void startRecognition(OcrHolder holder) {
        if (task == null) {
            // new Handler(this) binds to the current thread's Looper, so this call must come from
            // a thread that has one.
            task = new ImageRecognizeTask(TranslateApp.instance, new Handler(this), holder);
            task.start();
        } else {
            task.submitHolder(holder);
        }
    }

    @Override
    public void onImageLoaded(ResizeRotateBmp resizeRotateBmp) {
        if (listener != null) {
            listener.onImageLoaded(resizeRotateBmp);
        }
    }

    @Override
    public void release() {
        // Clearing the listener first means messages still in the queue are ignored by the null
        // checks.
        listener = null;
        if (task != null) {
            task.cancel();
            task.destroy();
        }
    }

    // 1: image loaded, 2: error, 3: recognition result
    @Override
    public boolean handleMessage(Message msg) {
        // Unknown codes are ignored, and true marks every message as handled.
        switch (msg.what) {
            case 1:
                onImageLoaded((ResizeRotateBmp) msg.obj);
                break;
            case 2:
                onError((YaError) msg.obj);
                break;
            case 3:
                ImageRecognizeTask.ResultHolder result = (ImageRecognizeTask.ResultHolder) msg.obj;
                onResult(result.data, result.key);
                break;
        }
        return true;
    }
}
