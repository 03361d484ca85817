/*
 * Event carrying the YaError code for a failed image load or text recognition.
 */
package ru.yandex.translate.core.interactor;

import ru.yandex.common.models.YaError;

public final class OcrInteractor$RecognitionErrorEvent {
    public final YaError error;

    public OcrInteractor$RecognitionErrorEvent(YaError error) {
        this.error = error;
    }
}
