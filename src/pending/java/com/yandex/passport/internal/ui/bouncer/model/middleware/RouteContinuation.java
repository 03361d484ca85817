package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.RouteSource;
import unnamed.ContinuationImpl2;

public final class RouteContinuation extends ContinuationImpl2 {
    /**
     * route survives a suspension inside handle. The sign bit set below marks the call as a
     * resumption.
     */
    public RouteSource route;
    public Object result;
    public int label;
    public final RouteMiddleware routeMiddleware;

    public RouteContinuation(RouteMiddleware routeMiddleware, ContinuationImpl2 continuation) {
        super(continuation);
        this.routeMiddleware = routeMiddleware;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.routeMiddleware.handle(null, this);
    }
}
