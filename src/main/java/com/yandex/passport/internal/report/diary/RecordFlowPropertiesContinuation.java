/*
 * A coroutine continuation for DiaryReporter.recordFlowProperties that stores two strings and a
 * FlowProperties beside label and result. On resume it saves the value, sets label's sign bit and
 * calls recordFlowProperties again with itself.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.properties.FlowProperties;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes DiaryReporter.recordFlowProperties after a suspension.
public final class RecordFlowPropertiesContinuation extends ContinuationImpl {
    public String firstArg;
    public String secondArg;
    public FlowProperties features;
    public int label;
    public Object result;
    public final DiaryReporter owner;

    public RecordFlowPropertiesContinuation(final DiaryReporter owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.recordFlowProperties(null, null, null, this);
    }
}
