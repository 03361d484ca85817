/*
 * Declares callbacks for a recognition request, each echoing its request code and config: one
 * delivers the result data, the other the error.
 */
package ru.yandex.mt.image_recognizer;

public interface ImageRecognizerListener {
    public void onResult(int requestCode, ImageRecognizerConfig config, ImageRecognizerResult.Data result);

    public void onError(int requestCode, ImageRecognizerConfig config, Throwable e);
}
