// Stand-in for the sign-in library's bouncer action that waits for its actor; the bouncer never opens here.
package com.yandex.passport.internal.ui.bouncer.model;

public interface PendingAction {
}
