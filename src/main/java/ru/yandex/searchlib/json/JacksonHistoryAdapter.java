/*
 * Converts history between HistoryRecord and the HistoryRecordJson DTO, copying class name, JSON
 * payload and date field by field. The whole history is read or written as one JSON array. Only
 * reading and writing to a String are supported; writing to a stream throws
 * UnsupportedOperationException.
 */
package ru.yandex.searchlib.json;

import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.json.jackson.dto.history.HistoryRecordJson;
import ru.yandex.searchlib.search.HistoryRecord;

class JacksonHistoryAdapter implements JsonAdapter<List<HistoryRecord>> {

    @Override
    public List<HistoryRecord> fromJson(final InputStream inputStream) throws IOException, JsonException {
        // The anonymous TypeReference keeps the element type, so Jackson builds HistoryRecordJson
        // objects instead of generic maps.
        final TypeReference<List<HistoryRecordJson>> type = new TypeReference<List<HistoryRecordJson>>() {};
        final List<HistoryRecordJson> jsonRecords = JacksonAdapterInternal.get().<List<HistoryRecordJson>>parse(inputStream, type);
        final List<HistoryRecord> result;
        // A body that is JSON null yields null rather than an empty list, so callers must handle
        // both.
        if (jsonRecords == null) {
            result = null;
        } else {
            result = new ArrayList<>(jsonRecords.size());
            for (final HistoryRecordJson historyRecordJson: jsonRecords) {
                result.add(new HistoryRecord(historyRecordJson.ClassName, historyRecordJson.Json, historyRecordJson.Date));
            }
        }
        return result;
    }

    @Override
    public String toJson(final List<HistoryRecord> target) throws IOException, JsonException {
        // A null target list throws NullPointerException here; an empty list is written as an
        // empty JSON array.
        final List<HistoryRecordJson> targetRecords = new ArrayList<>(target.size());
        for (final HistoryRecord historyRecord: target) {
            targetRecords.add(new HistoryRecordJson(historyRecord.getClassName(), historyRecord.getJson(), historyRecord.getDate()));
        }
        final TypeReference<List<HistoryRecordJson>> type = new TypeReference<List<HistoryRecordJson>>() {};
        // Passing the list type fixes the root type for the writer, so the elements serialize as
        // HistoryRecordJson.
        return JacksonAdapterInternal.get().write(targetRecords, type);
    }

    @Override
    public void toJson(final List<HistoryRecord> target, final OutputStream outputStream) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }
}
