/*
 * Suspension state for DiaryReporter.recordParameter, holding only the state flag and the resumed
 * value.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordParameterContinuation extends ContinuationImpl {
    public final DiaryReporter reporter;
    public int state;
    public Object result;

    public RecordParameterContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters recordParameter with this object and passes its value, suspension marker
        // included, straight back without wrapping.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordParameter(null, null, null, this);
    }
}
