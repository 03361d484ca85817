/*
 * Binds the given Context to UserIdCommunicationService through the connection kept by
 * BaseServiceBinder, after passing the HostCommandMessageParser to the superclass.
 * UserMenuActivity undoes this binding in onDestroy using the same connection.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.content.Context;
import android.content.Intent;

import com.yandex.passport.internal.provider.communication.HostServiceConnection;
import com.yandex.passport.internal.ui.sloth.menu.host.UserIdCommunicationService;

import unnamed.BaseServiceBinder;
import unnamed.BinderHolder;
import unnamed.BorderModifierFactory;

public final class UserMenuServiceBinder extends BaseServiceBinder {
    public final Context context;

    public UserMenuServiceBinder(Context context, HostCommandMessageParser hostCommandMessageParser) {
        super(hostCommandMessageParser);
        this.context = context;
    }

    @Override // unnamed.BaseServiceBinder
    public final boolean bindService() {
        // The holder is created on the first bind and reused on later binds.
        if (((BinderHolder) this.holder) == null) {
            this.holder = BorderModifierFactory.create();
        }
        int i = UserIdCommunicationService.SERVICE_CODE;
        HostServiceConnection hostServiceConnection = (HostServiceConnection) this.connection;
        Context context = this.context;
        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not already
        // running and keeps it alive while the binding exists.
        context.bindService(new Intent(context, UserIdCommunicationService.class), hostServiceConnection, 1);
        return true;
    }
}
