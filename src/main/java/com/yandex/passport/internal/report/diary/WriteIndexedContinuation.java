/*
 * Suspension state for DiaryBatchWriter.writeIndexed, saving a writer reference and an index
 * across a suspension.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteIndexedContinuation extends ContinuationImpl {
    /**
     * The two writer fields differ: owner is fixed and is the object re-entered on resumption,
     * while writer is a mutable slot that writeIndexed fills before it suspends.
     */
    public DiaryBatchWriter writer;
    public int index;
    public Object result;
    public final DiaryBatchWriter owner;
    public int state;

    public WriteIndexedContinuation(DiaryBatchWriter diaryBatchWriter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = diaryBatchWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.owner.writeIndexed(this);
    }
}
