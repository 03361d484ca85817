/*
 * Wraps one request and an offline provider as a Callable, so the worker that runs network tasks
 * can also run on-device translation; call and translate both hand the request to the provider.
 */
package ru.yandex.mt.text_translator;

import java.util.concurrent.Callable;

public class TextTranslatorOfflineTask implements Callable {

    private final TextTranslatorData data;
    private final TextTranslatorOfflineProvider provider;

    public TextTranslatorOfflineTask(TextTranslatorData data, TextTranslatorOfflineProvider provider) {
        this.data = data;
        this.provider = provider;
    }

    @Override
    public TextTranslatorResult call() throws Exception {
        return translate();
    }

    public TextTranslatorResult translate() throws Exception {
        return provider.translate(data);
    }

}
