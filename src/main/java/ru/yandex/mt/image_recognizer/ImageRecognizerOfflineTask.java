/*
 * Runs recognition through an offline provider as a Callable and stamps the returned data with the
 * scale the image was converted at. Interruption is checked before and after the provider call.
 */
package ru.yandex.mt.image_recognizer;

import java.util.concurrent.Callable;

import ru.yandex.mt.async.ThreadUtils;

public class ImageRecognizerOfflineTask implements Callable<ImageRecognizerResult.Data> {
    private final ImageRecognizerOfflineProvider provider;
    private final float scale;
    private final String language;
    private final byte[] image;

    public ImageRecognizerOfflineTask(byte[] image, String language, float scale, ImageRecognizerOfflineProvider provider) {
        this.language = language;
        this.image = image;
        this.scale = scale;
        this.provider = provider;
    }

    @Override
    public ImageRecognizerResult.Data call() throws Exception {
        ThreadUtils.throwIfInterrupted();
        ImageRecognizerResult.Data result = provider.recognize(image, language);
        result.setScale(scale);
        // Checked after the provider returns, so a task interrupted during recognition throws
        // instead of returning a result.
        ThreadUtils.throwIfInterrupted();
        return result;
    }
}
