/*
 * Declares one check: whether a given language string is supported.
 */
package ru.yandex.mt.translate.lang_chooser;

public interface LangChooserValidator {
    boolean isSupported(String lang);
}
