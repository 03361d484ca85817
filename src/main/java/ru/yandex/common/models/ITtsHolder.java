/*
 * Exposes a text and its language string, the pair TtsHolder compares.
 */
package ru.yandex.common.models;

public interface ITtsHolder
{
    public String getText();

    public String getLang();
}
