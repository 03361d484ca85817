/*
 * Exposes an interval and two counts, a maximum count and a show count, for promotion.
 */
package ru.yandex.searchlib;

public interface PromoConfig {

    long getInterval();

    int getMaxCount();

    int getShowCount();
}
