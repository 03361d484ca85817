package com.yandex.passport.internal.ui.bouncer.loading;

/**
 * What an action that runs under a loading screen targets: ByAccount (one Android account) or
 * ByKnownClientId (a client id). Callers use no members of the base.
 */
public abstract class LoadingAction {
}
