/*
 * Per-screen component through which UserMenuActivity gets its UI controller, launch properties
 * and the service binder it unbinds in onDestroy.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.internal.properties.UserMenuProperties;

public interface UserMenuComponent {
    UserMenuUiController getUiController();
    UserMenuProperties getUserMenuProperties();
    UserMenuServiceBinder getUserMenuRequestsProcessor();
}
