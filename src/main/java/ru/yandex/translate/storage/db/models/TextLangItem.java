/*
 * Immutable pair of a text and a Lang. Two items are equal when both their text and their lang are
 * equal. hashCode combines the two as (textHash + 31) * 31 + langHash, using 0 for a null part.
 * toString prints the text followed by the lang, or by an empty string when the lang is null.
 */
package ru.yandex.translate.storage.db.models;

import ru.yandex.common.models.Lang;

public final class TextLangItem {
    protected final Lang lang;
    protected final String text;

    public TextLangItem(String text, Lang lang) {
        this.text = text;
        this.lang = lang;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof TextLangItem) && this.text.equals(((TextLangItem) obj).getText()) && this.lang.equals(((TextLangItem) obj).getLang());
    }

    @Override
    public int hashCode() {
        String str = this.text;
        int hashCode = ((str == null ? 0 : str.hashCode()) + 31) * 31;
        Lang lang = this.lang;
        return hashCode + (lang != null ? lang.hashCode() : 0);
    }

    public String getText() {
        return this.text;
    }

    public Lang getLang() {
        return this.lang;
    }

    @Override
    public String toString() {
        return String.format("%s %s", this.text, this.lang == null ? "" : this.lang.toString());
    }
}
