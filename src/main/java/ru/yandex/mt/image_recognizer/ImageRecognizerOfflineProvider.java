/*
 * Declares a recognizer that turns encoded image bytes and a language into result data, and may
 * throw.
 */
package ru.yandex.mt.image_recognizer;

public interface ImageRecognizerOfflineProvider {
    public ImageRecognizerResult.Data recognize(byte[] image, String language) throws Exception;
}
