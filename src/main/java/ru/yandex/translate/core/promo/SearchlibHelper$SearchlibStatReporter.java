/*
 * Forwards SearchLib errors and events to YandexMetrica. Each event gets a new HashMap holding a
 * copy of its attributes.
 */
package ru.yandex.translate.core.promo;

import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.searchlib.StatEventReporter;

class SearchlibHelper$SearchlibStatReporter implements StatEventReporter {

    @Override
    public void reportError(String eventId, Throwable error) {

        YandexMetrica.reportError(eventId, error);
    }

    @Override
    public void reportEvent(String eventId, Map<String, Object> attributes) {

        YandexMetrica.reportEvent(eventId, new HashMap<>(attributes));
    }
}
