/*
 * Keeps two strings, an AuthProperties, a label and the last result for a suspended
 * DiaryReporter.recordAuthProperties call. invokeSuspend records the resumed value, sets the top
 * bit of label and hands this object back to recordAuthProperties.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.AuthProperties;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes DiaryReporter.recordAuthProperties after a suspension.
public final class RecordAuthPropertiesContinuation extends ContinuationImpl {
    public String firstArg;
    public String secondArg;
    public AuthProperties features;
    public int label;
    public Object result;
    public final DiaryReporter owner;

    public RecordAuthPropertiesContinuation(final DiaryReporter owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.recordAuthProperties(null, null, null, this);
    }
}
