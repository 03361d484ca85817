/*
 * Translates one request on the device, returning the result directly or throwing.
 */
package ru.yandex.mt.text_translator;

public interface TextTranslatorOfflineProvider {

    TextTranslatorResult translate(TextTranslatorData textTranslatorData) throws Exception;

}
