package ru.yandex.translate.core.models;

/**
 * Intent parts exposed as plain strings; the data URI is a String, not a Uri.
 */
public interface IIntentHolder {
    String getAction();

    String getDataUri();

    String getCategory();

    /** Length of the text (getAction); 0 without text. */
    default int getTextLength() {
        String text = getAction();
        return text == null ? 0 : text.length();
    }

    /** The direction (getDataUri). */
    default String getLangDir() {
        return getDataUri();
    }

    /** True when there is neither text (getAction) nor address (getCategory). */
    boolean isEmpty();
}
