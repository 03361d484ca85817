/*
 * Event carrying a text, a language, a count and a ratio. It has value equality over the first
 * three fields.
 */
package ru.yandex.translate.events;

import android.text.TextUtils;

public class OnSoftKeyboardShowEvent {

    private String text, language;
    private int count;
    private float ratio;

    public OnSoftKeyboardShowEvent() {
        super();
    }

    public OnSoftKeyboardShowEvent(String text, String language, int count, float ratio) {
        super();

        this.text = text;
        this.language = language;
        this.count = count;
        this.ratio = ratio;
    }

    /**
     * Ratio is left out, so two events that differ only in ratio compare equal. TextUtils.equals
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;

        if (o instanceof OnSoftKeyboardShowEvent) {
            OnSoftKeyboardShowEvent e = (OnSoftKeyboardShowEvent) o;
            return count == e.getCount()
                    && TextUtils.equals(text, e.getText())
                    && TextUtils.equals(language, e.getLanguage());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal events get equal hashes.
        // Ratio is excluded here as well.
        int result = count;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        return result;
    }

    /**
     * Zero or negative counts report no count. This includes the 0 left by the empty constructor.
     */
    public boolean hasCount() {
        return count > 0;
    }

    public String getText() {
        return text;
    }

    public String getLanguage() {
        return language;
    }

    public int getCount() {
        return count;
    }

    public float getRatio() {
        return ratio;
    }
}
