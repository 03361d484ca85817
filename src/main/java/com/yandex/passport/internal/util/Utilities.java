/*
 * An empty final class with no fields, methods or state.
 */
package com.yandex.passport.internal.util;

public final class Utilities {
}
