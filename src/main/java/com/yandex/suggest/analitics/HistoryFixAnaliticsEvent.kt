/*
 * Analytics event named by its eventId whose toJson always returns an empty JSON object, so the
 * timestamps are not serialized.
 */
package com.yandex.suggest.analitics

import org.json.JSONObject

class HistoryFixAnaliticsEvent(val eventId: String, val timestamps: List<Long>) : AnalyticsEvent {

    override fun toJson(): JSONObject {
        return JSONObject()
    }

    override fun getEventName(): String = eventId
}
