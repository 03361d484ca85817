/*
 * A final class with no members of its own.
 */
package com.yandex.passport.internal.common;

public final class CommonSettings {
}
