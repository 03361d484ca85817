/*
 * Function object that returns an existing root view rather than building one: kind 0 treats
 * target as an UnexpectedErrorView, and any other kind treats it as an ErrorContentLayout. The
 * second and third arguments must be numbers, or the unboxing casts throw.
 */
package com.yandex.passport.internal.ui.bouncer.error;


public final class RootViewFactory implements kotlin.jvm.functions.Function3 {
    public final byte kind;
    public final Object target;

    public RootViewFactory(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                UnexpectedErrorView errorView = (UnexpectedErrorView) this.target;
                int intValue = ((Number) obj2).intValue();
                int intValue2 = ((Number) obj3).intValue();
                return errorView.getRoot();
            default:
                ErrorContentLayout content = (ErrorContentLayout) this.target;
                int intValue3 = ((Number) obj2).intValue();
                int intValue4 = ((Number) obj3).intValue();
                return content.getRoot();
        }
    }
}
