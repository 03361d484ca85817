package ru.yandex.mt.text_translator;

import java.util.List;

import ru.yandex.mt.collections.Lists;

public class TextTranslatorResult {

    private final String lang;
    private final List<String> texts;

    public TextTranslatorResult(String lang, List<String> texts) {
        this.lang = lang;
        // A null list becomes an empty one, so getText returns null instead of throwing.
        if (texts == null) {
            this.texts = Lists.empty();
        } else {
            this.texts = Lists.copyOf(texts);
        }
    }

    public String getText() {
        return Lists.isEmpty(texts) ? null : texts.get(0);
    }

    /**
     * The first translated text (getText), under the name the OCR translation model uses.
     */
    public String getTranslation() {
        return getText();
    }

    /**
     * Every translated text, in the order the texts were sent (a copy).
     */
    public List<String> getTranslations() {
        return Lists.copyOf(texts);
    }

}
