/*
 * Bouncer result that carries the BouncerParameters to route with. Two results are equal exactly
 * when their parameters are equal by areEqual.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import kotlin.jvm.internal.Intrinsics;

public final class Route implements BouncerResult {
    public final BouncerParameters bouncerParameters;

    public Route(BouncerParameters bouncerParameters) {
        this.bouncerParameters = bouncerParameters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Route)) {
            return false;
        }
        Route route = (Route) o;
        if (!Intrinsics.areEqual(bouncerParameters, route.bouncerParameters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws on null parameters even though equals would accept two nulls, so the field must
        // stay non-null.
        return bouncerParameters.hashCode();
    }

    @Override
    public final String toString() {
        return "Route(bouncerParameters=" + bouncerParameters + ")";
    }
}
