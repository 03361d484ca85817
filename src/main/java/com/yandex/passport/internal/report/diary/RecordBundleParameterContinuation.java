/*
 * Suspension state for DiaryReporter.recordBundleParameter, keeping the name and the Bundle of
 * extras while the call is paused.
 */
package com.yandex.passport.internal.report.diary;

import android.os.Bundle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordBundleParameterContinuation extends ContinuationImpl {
    public String name;
    public final DiaryReporter reporter;
    public int state;
    public Bundle extras;
    public Object result;

    public RecordBundleParameterContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and re-enters recordBundleParameter with this object; whatever
        // it returns, including the suspension marker, is passed straight back.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordBundleParameter(null, null, null, this);
    }
}
