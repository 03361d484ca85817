/*
 * Converts a dictionary JSON string into the new dictionary model.
 */
package ru.yandex.common.json;

interface DictConverterFormat {
    JsonYandexDictNew convertToNewFormat(String str);
}
