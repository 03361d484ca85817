/*
 * Models a translation result: translated strings plus a language, serialized with Jackson. The
 * two-argument constructors set both fields and the inherited code 200 only for non-null text, and
 * getFirstText is excluded from JSON.
 */
package ru.yandex.common.json;

import android.annotation.SuppressLint;
import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Arrays;
import java.util.List;

@Keep
public class JsonYandexTranslate extends JsonYandexBase {
    private List<String> text;

    private String lang;

    @SuppressLint("Unused")
    public JsonYandexTranslate() {
    }

    public JsonYandexTranslate(List<String> text, String lang) {
        // Null text assigns nothing, leaving lang null and the code unset here.
        if (text != null) {
            this.text = text;
            this.lang = lang;
            setCode(200);
        }
    }

    public JsonYandexTranslate(String text, String lang) {
        if (text != null) {
            // Arrays.asList wraps the single string in a fixed-size list, so adding to it later
            // throws.
            this.text = Arrays.asList(text);
            this.lang = lang;
            setCode(200);
        }
    }

    public List<String> getText() {
        return text;
    }

    public void setText(List<String> text) {
        this.text = text;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    @JsonIgnore
    public String getFirstText() {
        final List<String> text = this.getText();
        // Null and empty text both yield null; ["hola", "hi"] yields "hola".
        return (text != null && text.size() > 0) ? text.get(0) : null;
    }
}
