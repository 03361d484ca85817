/*
 * Bus event with no payload, posted after history items are deleted or cleared.
 */
package ru.yandex.translate.events;

public class HistoryDeleteEvent {
    public HistoryDeleteEvent() {}
}
