/*
 * Declares a final class UiResources that has no members of its own.
 */
package com.yandex.passport.internal.ui;

public final class UiResources {
}
