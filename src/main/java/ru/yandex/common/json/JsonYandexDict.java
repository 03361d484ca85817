package ru.yandex.common.json;

/**
 * The dictionary answer in its old format under the name the older parsers and views use: the
 * same fields and nested Def, Tr and TextItem types as JsonYandexDictOld.
 */
public class JsonYandexDict extends JsonYandexDictOld {
}
