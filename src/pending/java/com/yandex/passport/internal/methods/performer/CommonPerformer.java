/*
 * Executes a CommonMethod request by blocking on a SuspendCall built from this performer and the
 * request. The commonHelper field is reachable from that call as a public field.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.common.CommonHelper;
import com.yandex.passport.internal.methods.CommonMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.ui.BlockingRunner;

import unnamed.SuspendCall;

public final class CommonPerformer implements MethodPerformer {

    public final CommonHelper commonHelper;

    public CommonPerformer(
            CommonHelper commonHelper
    ) {
        this.commonHelper = commonHelper;
    }

    @Override public Object perform(MethodBase methodBase) {
        CommonMethod request = (CommonMethod) methodBase;
        CommonPerformer performer = this;
        // Uses plain BlockingRunner.runBlocking, and the returned object passes straight back to
        // the dispatcher.
        return BlockingRunner.runBlocking(new SuspendCall(performer, request, null, (byte) 16));
    }
}
