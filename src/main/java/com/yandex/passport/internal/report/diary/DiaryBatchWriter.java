package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.Continuation;

/**
 * Writes the diary's entries out in batches: those pending, those of a time range, or by index.
 */
public interface DiaryBatchWriter {
    Object writeEntries(Continuation<?> continuation);

    Object writeIndexed(Continuation<?> continuation);

    Object processRange(long startTime, long endTime, Object entries, Continuation<?> continuation);

    Object flushRange(long startTime, long endTime, Object entries, Continuation<?> continuation);
}
