package ru.yandex.translate.core.models;

/**
 * Intent parts exposed as plain strings; the data URI is a String, not a Uri.
 */
public interface IIntentHolder {
    String getAction();

    String getDataUri();

    String getCategory();
}
