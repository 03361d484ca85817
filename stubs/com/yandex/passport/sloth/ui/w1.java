// Stand-in for the ads SDK's bidding coroutine (R8 name w1, kind 6: launched on the bidding controller's scope with the controller and its
// mediation queue, NativeAdHelper's mediation reload). Ads do nothing here: the coroutine ends at once, no bid is made.
package com.yandex.passport.sloth.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class w1 implements Function2 {
    public final Object controller;
    public final Object queue;
    public final byte kind;

    public w1(Object controller, Object queue, Continuation continuation, byte kind) {
        this.controller = controller;
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
