/*
 * Supplies everything the OCR screen needs: translator, image recognizer, dictionary, word
 * examples, speech synthesis, logger, language controller, collections, settings, offline and
 * message providers, a session id, and request codes for permissions and dialogs.
 * OcrRecognitionFragment declares this interface and reads these getters in onAttach to build its
 * presenter and translation dialog. Implementations must therefore be able to answer by the time
 * the fragment attaches.
 */
package ru.yandex.mt.translate.ocr;

import ru.yandex.mt.image_recognizer.ImageRecognizer;
import ru.yandex.mt.speech_synthesizer.SpeechSynthesizer;
import ru.yandex.mt.text_translator.TextTranslator;
import ru.yandex.mt.translate.collections.CollectionsController;
import ru.yandex.mt.translate.common.providers.TranslateMessageProvider;
import ru.yandex.mt.translate.common.providers.TranslateOfflineProvider;
import ru.yandex.mt.translate.common.providers.TranslateSettingsProvider;
import ru.yandex.mt.word_dictionary.WordDictionary;
import ru.yandex.mt.word_examples.WordExamples;

public interface OcrDependencyProvider {
    WordDictionary getWordDictionary();
    SpeechSynthesizer getSpeechSynthesizer();
    TextTranslator getTextTranslator();
    TranslateMessageProvider getTranslateMessageProvider();
    OcrLogger getOcrLogger();
    TranslateOfflineProvider getTranslateOfflineProvider();
    TranslateSettingsProvider getTranslateSettingsProvider();
    int getSessionId();
    WordExamples getWordExamples();
    int getPermissionRequestCode();
    ImageRecognizer getImageRecognizer();
    OcrLangController getOcrLangController();
    int getDialogRequestCode();
    CollectionsController getCollectionsController();
}
