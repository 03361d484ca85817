/*
 * Suspended state for RouteMiddleware.handle; it keeps a RouteSource between suspension points
 * along with the label and the resumed value.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.ui.bouncer.model.RouteSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteContinuation extends ContinuationImpl {
    public RouteSource route;
    public Object result;
    public int label;
    public final RouteMiddleware routeMiddleware;

    public RouteContinuation(RouteMiddleware routeMiddleware, ContinuationImpl continuation) {
        super(continuation);
        this.routeMiddleware = routeMiddleware;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumption passes null, and the flagged label tells handle to continue from the stored
        // route and result.
        return this.routeMiddleware.handle(null, this);
    }
}
