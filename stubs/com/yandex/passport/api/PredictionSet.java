// Stand-in for the sign-in library's host logger holder (not in the tree): no instance is ever set.
package com.yandex.passport.api;

public final class PredictionSet {
    public static PredictionSet instance;

    private PredictionSet() {
    }
}
