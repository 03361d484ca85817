/*
 * Declares a recognizer that runs on a config tagged with a request code, can be cancelled and
 * destroyed, and reports to the listeners it hosts.
 */
package ru.yandex.mt.image_recognizer;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.core.ListenerHost;

public interface ImageRecognizer extends Destroyable, ListenerHost<ImageRecognizerListener> {
    public void recognize(ImageRecognizerConfig config, int requestCode);

    public void cancel();
}
