/*
 * Pairs a language pair with a text and gives them value equality and hashing, so equal requests
 * map to the same hash map entry.
 */
package ru.yandex.translate.core.ocr.domains;

import ru.yandex.common.models.LangPair;

public class RequestKey {
    private String text;
    private LangPair pair;

    public RequestKey(LangPair pair, String text) {
        this.text = text;
        this.pair = pair;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof RequestKey) {
            RequestKey key = (RequestKey) obj;
            // Both text and pair must be non-null; otherwise this method and hashCode throw
            // NullPointerException.
            return text.equals(key.getText()) && pair.equals(key.pair);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return text.hashCode() + pair.hashCode();
    }

    @Override
    public String toString() {
        return text + pair.toString();
    }
}
