/*
 * Provider whose get result depends on kind. Kind 0 passes the delegate's SlothStrings through
 * unchanged and only requires module to be non-null. Any other kind builds a new
 * UserMenuServiceBinder from the module's activity and the delegate's HostCommandMessageParser, so
 * no binder is reused between calls.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.internal.ui.sloth.SlothStrings;

import unnamed.ValueProvider4;

public final class UserMenuDependencyProvider implements ValueProvider4 {
    public final byte kind;
    public final UserMenuModule module;
    public final ValueProvider4 delegate;

    public UserMenuDependencyProvider(UserMenuModule userMenuModule, ValueProvider4 provider2, byte b) {
        this.kind = b;
        this.module = userMenuModule;
        this.delegate = provider2;
    }

    @Override // unnamed.ValueProvider4
    public final Object get() {
        byte b = this.kind;
        ValueProvider4 valueProvider4 = this.delegate;
        UserMenuModule userMenuModule = this.module;
        switch (b) {
            case 0:
                SlothStrings slothStrings = (SlothStrings) valueProvider4.get();
                // getClass() serves as a null check on the module.
                userMenuModule.getClass();
                return slothStrings;
            default:
                HostCommandMessageParser hostCommandMessageParser = (HostCommandMessageParser) valueProvider4.get();
                return new UserMenuServiceBinder(userMenuModule.activity, hostCommandMessageParser);
        }
    }
}
