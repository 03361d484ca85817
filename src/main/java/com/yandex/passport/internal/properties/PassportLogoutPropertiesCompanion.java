package com.yandex.passport.internal.properties;

/**
 * Companion of PassportLogoutProperties; callers use none of its members.
 */
public final class PassportLogoutPropertiesCompanion {
}
