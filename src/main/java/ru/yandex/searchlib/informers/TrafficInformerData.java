/*
 * Read-only traffic values that TrafficInformerViewRenderer draws: the level, the color name and
 * the description.
 */
package ru.yandex.searchlib.informers;

public interface TrafficInformerData
{
    int getValue();
    String getColor();
    String getDescription();
}
