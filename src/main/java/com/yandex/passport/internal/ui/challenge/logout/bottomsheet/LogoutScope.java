package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

/**
 * Which apps a logout from the bottom sheet covers: this app only, or all apps on the device.
 */
public enum LogoutScope {
    ThisApp,
    AllAps
}
