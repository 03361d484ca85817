package ru.yandex.common.json;

import java.util.Map;

/**
 * The service's language list: language code to its title in the UI language, for example
 * "en" to "English". Read by Jackson.
 */
public class JsonYandexGetLangList extends JsonYandexBase {
    private Map<String, String> langs;

    public Map<String, String> getLangs() {
        return langs;
    }

    public void setLangs(Map<String, String> langs) {
        this.langs = langs;
    }
}
