package ru.yandex.common.json;

/**
 * The language the service (or the offline detector) found for a text, as a code such as "en".
 * Read by Jackson.
 */
public class JsonYandexDetectLang extends JsonYandexBase {
    private String lang;

    public JsonYandexDetectLang() {
    }

    public JsonYandexDetectLang(String lang) {
        this.lang = lang;
        setCode(200);
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
