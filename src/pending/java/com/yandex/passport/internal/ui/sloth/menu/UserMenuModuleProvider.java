/*
 * Provider that exposes one field of a shared UserMenuModule, chosen by kind: 0 gives the
 * activity, 1 the progress properties and any other kind the UserMenuProperties. Each call returns
 * the module's stored object, so every consumer sees the same instances.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import dagger.internal.Preconditions;

import unnamed.ValueProvider4;
import com.yandex.passport.internal.properties.ProgressProperties;


public final class UserMenuModuleProvider implements ValueProvider4 {
    public final byte kind;
    public final UserMenuModule module;

    public UserMenuModuleProvider(UserMenuModule userMenuModule, byte b) {
        this.kind = b;
        this.module = userMenuModule;
    }

    @Override // unnamed.ValueProvider4
    public final Object get() {
        byte b = this.kind;
        UserMenuModule userMenuModule = this.module;
        switch (b) {
            case 0:
                return userMenuModule.activity;
            case 1:
                ProgressProperties progressProperties = userMenuModule.accountProperties;
                // Dagger's checkNotNull throws NullPointerException here if the properties had no
                // progressProperties.
                Preconditions.checkNotNull(progressProperties);
                return progressProperties;
            default:
                return userMenuModule.properties;
        }
    }
}
