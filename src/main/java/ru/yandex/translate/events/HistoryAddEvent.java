/*
 * Bus event carrying a history record that was just added.
 */
package ru.yandex.translate.events;

import ru.yandex.translate.storage.db.models.HistoryRecord;

public class HistoryAddEvent {
    public final HistoryRecord record;

    public HistoryAddEvent(HistoryRecord record) {
        this.record = record;
    }
}
