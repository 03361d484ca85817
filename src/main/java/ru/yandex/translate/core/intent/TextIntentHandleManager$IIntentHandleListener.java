/*
 * Callbacks through which the intent handler hands over plain text or a parsed holder.
 */
package ru.yandex.translate.core.intent;

import ru.yandex.translate.core.models.IIntentHolder;

public interface TextIntentHandleManager$IIntentHandleListener
{
    void onText(String text);

    void onIntentHolder(IIntentHolder holder);
}
