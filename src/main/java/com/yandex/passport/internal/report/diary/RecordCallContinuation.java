package com.yandex.passport.internal.report.diary;

import unnamed.ResultBox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Resumes DiaryReporter.recordCall after a suspension and boxes a finished outcome into a ResultBox.
public final class RecordCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DiaryReporter owner;

    public RecordCallContinuation(final DiaryReporter owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Unlike the other record calls, the continuation is the first argument here.
        final Object outcome = owner.recordCall(this, null, null);
        // A suspension marker must go back unwrapped so the caller keeps waiting, and only a
        // finished outcome becomes a ResultBox.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
