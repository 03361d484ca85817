/*
 * Accessors a traffic renderer reads: a numeric value, texts, load bounds and a level string.
 */
package ru.yandex.searchlib.informers.main;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.TtlProvider;

public interface TrafficInformerData extends InformerData, TtlProvider {
    int getValue();

    String getTitle();

    String getDescription();

    Double getMinLoad();

    Double getMaxLoad();

    /**
     * Renderers match this against "GREEN", "YELLOW", "RED" and "GREY"; any other value gets the
     * grey icon.
     */
    String getLevel();
}
