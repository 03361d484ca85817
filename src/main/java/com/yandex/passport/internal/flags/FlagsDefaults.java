/*
 * A final class that is empty, with no fields or methods.
 */
package com.yandex.passport.internal.flags;

public final class FlagsDefaults {
}
