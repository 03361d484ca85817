/*
 * Forwards environment values, events and native error logs to a TranslationCallbacks instance,
 * building events from name/body pairs with ListEventFactory.
 */
package com.yandex.quark.metrica.impl

import unnamed.CoreEvent
import unnamed.ListEventFactory
import unnamed.TranslationCallbacks

internal class NativeMetricaWrapper(private val metrica: TranslationCallbacks) {

    fun putEnvironmentValue(key: String, value: String) {
        metrica.onTranslation(key, value)
    }

    fun removeEnvironmentValue(key: String) {
        metrica.onMessage(key)
    }

    fun sendError(name: String, body: String) {
        metrica.onStarted(ListEventFactory.createEvent(name, body))
    }

    fun sendEvent(name: String, body: String) {
        metrica.onCancelled(ListEventFactory.createEvent(name, body))
    }

    /**
     * Packs the log into a three-key map where source joins file and line, e.g. "main.cpp:42",
     * then sends it through onStarted like sendError.
     */
    fun sendLogError(message: String, sourceFileName: String, sourceLine: Int, eventJson: String) {
        val fields = mapOf(
            *arrayOf(
                Pair("msg", message),
                Pair("source", "$sourceFileName:$sourceLine"),
                Pair("event_json", eventJson),
            ),
        )
        metrica.onStarted(CoreEvent("Core.NativeErrorLog", fields, false))
    }
}
