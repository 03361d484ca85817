/*
 * Callback that receives a parsed IntentHolder along with the TextPasteEnum naming the entry path
 * that produced it.
 */
package ru.yandex.translate.core.intent;

import ru.yandex.translate.core.models.IntentHolder;
import ru.yandex.translate.core.models.TextPasteEnum;

public interface TextIntentHandler$IntentHandleListener {
    void onIntentHandled(IntentHolder holder, TextPasteEnum type);
}
