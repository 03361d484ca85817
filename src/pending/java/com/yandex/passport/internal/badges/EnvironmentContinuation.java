/*
 * Suspension state for BadgeReportingTask.processBadgeRequest: it keeps the environment, the
 * resumed result and the step label, and on resumption re-enters that method with itself.
 */
package com.yandex.passport.internal.badges;

import com.yandex.passport.common.core.Environment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnvironmentContinuation extends ContinuationImpl {
    public Environment environment;
    public Object result;
    public int label;
    public final BadgeReportingTask outer;

    public EnvironmentContinuation(BadgeReportingTask task, ContinuationImpl continuation) {
        super(continuation);
        this.outer = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the lower step bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outer.processBadgeRequest(null, this);
    }
}
