/*
 * Abstraction for clearing local user data on sign-out, implemented by SignOutDataInteractor.
 */
package ru.yandex.translate.core.favsync.auth.am;

public interface SignOutInteractor {
    void signOut();
}
