/*
 * Collects a text and a Lang through chained setters and passes both to the TextLangItem
 * constructor; any value left unset stays null.
 */
package ru.yandex.translate.storage.db.models;

import ru.yandex.common.models.Lang;

public class TextLangItem$Builder {
    private String text;

    private Lang lang;

    public TextLangItem build() {
        return new TextLangItem(this.text, this.lang);
    }

    public TextLangItem$Builder setText(String str) {
        this.text = str;
        return this;
    }

    public TextLangItem$Builder setLang(Lang lang) {
        this.lang = lang;
        return this;
    }
}
