/*
 * Suspension state for DiaryBatchWriter.writeEntries, holding its timing values, counters, an
 * iterator and two collections so a long write can pause and continue.
 */
package com.yandex.passport.internal.report.diary;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWriterContinuation extends ContinuationImpl {
    /**
     * The six long fields, the iterator, both ints and both collections are the writer's working
     * values, kept here while writeEntries is suspended and read back when invokeSuspend re-enters
     * it.
     */
    public long startTime;
    public long endTime;
    public long lastTime;
    public long total;
    public long elapsed;
    public long remaining;
    public Iterator iterator;
    public int index;
    public int count;
    public final DiaryBatchWriter writer;
    public int state;
    public Collection entries;
    public Collection pending;
    public Object result;

    public SuspendWriterContinuation(DiaryBatchWriter diaryBatchWriter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.writer = diaryBatchWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.writer.writeEntries(this);
    }
}
