/*
 * Continuation state for DiaryReporter.recordAccountProperties, with two string fields and an
 * AccountProperties beside label and result. invokeSuspend saves the resumed value, sets the top
 * bit of label and calls recordAccountProperties again with this object.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.AccountProperties;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes DiaryReporter.recordAccountProperties after a suspension.
public final class RecordAccountPropertiesContinuation extends ContinuationImpl {
    public String firstArg;
    public String secondArg;
    public AccountProperties features;
    public int label;
    public Object result;
    public final DiaryReporter owner;

    public RecordAccountPropertiesContinuation(final DiaryReporter owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.recordAccountProperties(null, null, null, this);
    }
}
