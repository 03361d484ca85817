/*
 * Keeps the suspended state of ComposeFlowCollector.emit for the user menu flow; result receives
 * the resumed value and label the step to resume at.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.common.ui.compose.ComposeFlowCollector;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuPerformer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.SuspendContinuation;

public final class UserMenuFlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposeFlowCollector flowCollector;
    public UserMenuPerformer performer;

    public UserMenuFlowCollectorContinuation(ComposeFlowCollector composeFlowCollector, SuspendContinuation continuation) {
        super(continuation);
        this.flowCollector = composeFlowCollector;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so emit is re-entered with a null value and takes its
        // progress from this continuation rather than from that argument.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
