// Stand-in for the AppMetrica analytics SDK's backported function interface (no served artifact).
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
