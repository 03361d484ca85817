/*
 * An empty final class: no fields, methods or state.
 */
package com.yandex.passport.internal.ui.sloth.menu.host;

public final class MenuHost {
}
