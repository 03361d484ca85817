package unnamed;

import ru.yandex.translate.core.models.TextPasteEnum;

public interface EventCallback {
    /**
     * A single-method callback that receives one translation request and where it came from.
     */
    void handleEvent(RecognizedText request, TextPasteEnum source);
}
