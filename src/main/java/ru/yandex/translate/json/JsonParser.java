package ru.yandex.translate.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import ru.yandex.translate.core.TranslateConfig;
import ru.yandex.common.json.JSONYandexError;
import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexDetectLang;
import ru.yandex.common.json.JsonYandexDict;
import ru.yandex.common.json.JsonYandexGetLangList;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition;

import unnamed.Logger;

/**
 * Опис: клас-парсер JSON
 */
public class JsonParser {

    /**
     * One shared mapper is used for all calls, and it is configured once in the static block
     * before any reader or writer is made from it.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();

    static {
        // Unknown fields in incoming JSON are skipped, so extra fields added to a response do not
        // make parsing fail.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Null fields are left out of generated JSON instead of being written as explicit nulls.
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    /**
     * Генеричний метод для розбору JSON стрінги у відповідний клас
     * @param s JSON стрінг, який описує об'єкт мапований у даний клас
     * @param cls клас в який відбувається розбір
     * @return повертає об'єкт даного класу або null, якщо розбір не вдався
     */
    private static <T> T parseJson(String s, Class<T> cls) {
        T result = null;
        // A null input returns null without calling the mapper.
        if (s != null) {
            ObjectReader objectReader = objectMapper.reader(cls);
            try {
                result = objectReader.readValue(s);
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
        }
        return result;
    }

    /**
     * Генерація JSON стрінги на основі об'єкта
     * @param obj клас передавати бажано мапованний для REST сервісу, щоб коректно згенерувалась JSON стрінга
     * @return повертає сгенеровану стрінгу у вигляді JSON або null при помилці
     */
    public static <T> String getAsJson(T obj) {
        // The object's own class is used as the serialization view. A null object throws here,
        // outside the try, instead of returning null.
        ObjectWriter objectWriter = objectMapper.writerWithView(obj.getClass());
        String json = null;

        try {
            json = objectWriter.writeValueAsString(obj);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }

        return json;
    }

    /**
     * Розбирає стрінг з помилкою від Я.Перекладача
     * @param s стрінг JSON
     * @return повертає об'єкт JSONYandexError
     */
    public static JSONYandexError parseError(String s) {
        return parseJson(s, JSONYandexError.class);
    }

    /**
     * Розбирає стрінг з результатом розпізнавання (OCR)
     * @param s стрінг JSON
     * @return повертає об'єкт JsonYandexOcrRecognition
     */
    public static JsonYandexOcrRecognition parseRecognition(String s) {
        return parseJson(s, JsonYandexOcrRecognition.class);
    }

    /**
     * Розбирає стрінг з результатом перекладу у словнику
     * @param s стрінг JSON
     * @return повертає об'єкт JsonYandexDict
     */
    public static JsonYandexDict parseDictTranslation(String s) {
        return parseJson(s, JsonYandexDict.class);
    }

    /**
     * Розбирає стрінг з результатом перекладу
     * @param s стрінг JSON
     * @return повертає об'єкт JsonYandexTranslate
     */
    public static JsonYandexTranslate parseTranslation(String s) {
        return parseJson(s, JsonYandexTranslate.class);
    }

    /**
     * Розбирає стрінг зі списком доступних мов для перекладу
     * @param s стрінг JSON
     * @return повертає об'єкт JsonYandexGetLangList
     */
    public static JsonYandexGetLangList parseLangList(String s) {
        return parseJson(s, JsonYandexGetLangList.class);
    }

    /**
     * Розбирає стрінг з конфігурацією
     * @param s стрінг JSON
     * @return повертає об'єкт JsonYandexConfig
     */
    public static JsonYandexConfig parseConfig(String s) {
        return parseJson(s, JsonYandexConfig.class);
    }

    /**
     * Розбирає стрінг з результатом ідентифікації мови
     * @param s стрінг JSON
     * @return повертає об'єкт JsonYandexDetectLang
     */
    public static JsonYandexDetectLang parseDetectLang(String s) {
        return parseJson(s, JsonYandexDetectLang.class);
    }

    /**
     * Розбирає стрінг зі вказівками
     * @param s стрінг JSON
     * @return повертає об'єкт JSONYandexSuggestComplete
     */
    public static JSONYandexSuggestComplete parseSuggestComplete(String s) {
        return parseJson(s, JSONYandexSuggestComplete.class);
    }

    /**
     * Розбирає стрінг про налаштування додатку
     * @param s стрінг JSON
     * @return повертає об'єкт TranslateConfig
     */
    public static TranslateConfig parseTranslateConfig(String s) {
        return parseJson(s, TranslateConfig.class);
    }
}
