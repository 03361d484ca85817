/*
 * A Kotlin coroutine continuation that keeps the resume point and the delivered result for
 * DiaryBatchWriter.processRange, then re-enters processRange with itself.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes DiaryBatchWriter.processRange after a suspension.
public final class ProcessRangeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DiaryBatchWriter owner;

    public ProcessRangeContinuation(final DiaryBatchWriter owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The low bits keep their value; a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.processRange(0L, 0L, null, this);
    }
}
