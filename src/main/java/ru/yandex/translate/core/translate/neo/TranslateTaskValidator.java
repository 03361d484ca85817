/*
 * Decides whether a TranslateData may be sent for translation; implementations define the rules.
 */
package ru.yandex.translate.core.translate.neo;

public interface TranslateTaskValidator {
    boolean isValid(TranslateData data);
}
