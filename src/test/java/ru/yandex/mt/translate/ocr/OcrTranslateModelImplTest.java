/*
 * Builds OcrTranslateModelImpl over dynamic proxies, one for each collaborator interface, and
 * every proxy logs the name of each method called on it into one shared list. The test opens a
 * session, feeds in a translation result and clears the log. It then calls updateFavoriteState and
 * checks that, across all the proxies, it made exactly one call, showFavorited.
 */
package ru.yandex.mt.translate.ocr;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.yandex.common.models.LangPair;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.text_translator.TextTranslator;
import ru.yandex.mt.text_translator.TextTranslatorResult;
import ru.yandex.mt.translate.collections.CollectionsController;
import ru.yandex.mt.translate.common.providers.TranslateMessageProvider;
import ru.yandex.mt.translate.common.providers.TranslateSettingsProvider;
import ru.yandex.mt.word_dictionary.WordDictionary;
import ru.yandex.mt.word_examples.WordExamples;
import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class OcrTranslateModelImplTest {

    /**
     * Shared by every proxy and kept in call order. The assertion therefore also sees calls on any
     * other collaborator, including Object methods such as toString, which Proxy also routes to
     * the handler.
     */
    private final List<String> calls = new ArrayList<>();

    /** A stand-in that does nothing and answers false, 0 or null; listeners note their calls. */
    private <T> T stub(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            Class<?> r = method.getReturnType();
            // Methods with a primitive return need a non-null value. A null from the handler for a
            // boolean, int or long method would throw NullPointerException when it is unboxed.
            return r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : null;
        }));
    }

    @Test
    public void aTranslationShortEnoughToSaveGetsTheFavoritedAnswer() {
        OcrTranslateModelImpl model = new OcrTranslateModelImpl(1, 2, stub(OcrLogger.class),
                stub(WordExamples.class), stub(TextTranslator.class), stub(WordDictionary.class),
                stub(SpeechSynthesizer.class), stub(TranslateSettingsProvider.class),
                stub(CollectionsController.class), stub(TranslateMessageProvider.class),
                stub(OcrTranslateModelListener.class));
        model.openSession("hello", new LangPair("en", "ru"));
        // Passes 2, the same number as the model's second constructor argument, with a result
        // carrying one translated string.
        model.onTranslateResult(2, null, new TextTranslatorResult("ru", Collections.singletonList("привет")));
        // Only the calls made by updateFavoriteState remain to be compared.
        calls.clear();

        model.updateFavoriteState();

        assertEquals(Collections.singletonList("showFavorited"), calls);
    }
}
