// Stand-in for the sign-in library's restart actor that a StateActorLambda of kind 11 captures.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public interface u0 {
}
