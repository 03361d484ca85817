package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

/**
 * An event that LogoutStateReducer folds into the logout sheet's state: SetError (a new error) or
 * SetAccount (new content).
 */
public interface LogoutEvent {
}
