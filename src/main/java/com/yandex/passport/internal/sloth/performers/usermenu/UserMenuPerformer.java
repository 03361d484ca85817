/*
 * An empty final class with no fields or methods of its own.
 */
package com.yandex.passport.internal.sloth.performers.usermenu;

public final class UserMenuPerformer {
}
