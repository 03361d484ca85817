/*
 * Turns input text into a normalized form; implementations define the rules.
 */
package ru.yandex.translate.core;

public interface TextNormalizer {

    String normalize(String text);

}
