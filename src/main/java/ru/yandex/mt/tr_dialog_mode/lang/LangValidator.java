/*
 * Answers whether one language code is acceptable.
 */
package ru.yandex.mt.tr_dialog_mode.lang;

public interface LangValidator
{
    boolean isValid(String lang);
}
