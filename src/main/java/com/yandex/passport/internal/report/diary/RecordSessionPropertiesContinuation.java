/*
 * Resume state for DiaryReporter.recordSessionProperties: two string fields, a SessionProperties,
 * a label and the delivered result. invokeSuspend stores that result, sets the top bit of label
 * and re-enters recordSessionProperties with this object as its continuation.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.SessionProperties;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes DiaryReporter.recordSessionProperties after a suspension.
public final class RecordSessionPropertiesContinuation extends ContinuationImpl {
    public String firstArg;
    public String secondArg;
    public SessionProperties features;
    public int label;
    public Object result;
    public final DiaryReporter owner;

    public RecordSessionPropertiesContinuation(final DiaryReporter owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.recordSessionProperties(null, null, null, this);
    }
}
