package com.yandex.passport.internal.ui;

/**
 * A merged helper class of the sign-in library under its short name. Only the member that
 * BaseViewState.runUseCase calls (which nothing calls) is here: it runs the use case task to its
 * result, no body known.
 */
public final class b {
    private b() {
    }

    public static Object D(Object task) {
        throw new UnsupportedOperationException("b.D (BaseViewState.runUseCase): no body in the tree");
    }
}
