/*
 * StateMiddleware is a final class declaring no fields and no methods.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public final class StateMiddleware {
}
