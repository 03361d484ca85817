package ru.yandex.common.models;

/**
 * A directed pair of languages, from one to the other, addressed by a string key.
 */
public interface ILangPair {
    boolean isValid();
    String getKey();
    Lang getFrom();
    Lang getTo();
    String getFromCode();
    String getToCode();

    /** Another name for getFromCode. */
    default String getSourceCode() {
        return getFromCode();
    }

    /** Another name for getToCode. */
    default String getTargetCode() {
        return getToCode();
    }
}
