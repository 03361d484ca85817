// Stand-in for the sign-in library's bouncer action that a restart actor answers; named only as a cast.
package com.yandex.passport.internal.ui.bouncer.model;

public interface x {
}
