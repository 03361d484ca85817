/*
 * Suspension state for DiaryReporter.recordArgumentValue, holding only the state flag and the
 * value it is resumed with.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class RecordArgumentValueContinuation extends ContinuationImpl {
    public final DiaryReporter reporter;
    public int state;
    public Object result;

    public RecordArgumentValueContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        Object recorded = this.reporter.recordArgumentValue(null, null, null, this);
        // The suspension marker goes back as it is so the caller keeps waiting, while a completed
        // value from recordArgumentValue is wrapped in a ResultBox.
        if (recorded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return recorded;
        }
        return new ResultBox(recorded);
    }
}
