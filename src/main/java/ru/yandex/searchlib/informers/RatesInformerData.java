/*
 * Getters that describe one rate entry, its value, its change and how to label it.
 */
package ru.yandex.searchlib.informers;

public interface RatesInformerData {
    String getName();

    String getDirection();

    float getValue();

    String getLabel();

    String getSuffix();

    String getCurrency();

    float getChange();

    String getUnit();
}
