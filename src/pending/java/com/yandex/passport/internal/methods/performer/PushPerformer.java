/*
 * Handles a LocationRequest by reading a push uid and a message from it and, when the push service
 * has any subscriptions, scheduling a DeleteClientTokenPushService under the service's task key.
 * It returns Unit whether or not anything was scheduled.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.PushUid;
import com.yandex.passport.internal.methods.LocationRequest;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.push.DeleteClientTokenPushService;
import com.yandex.passport.internal.push.PushService;

import java.util.Collection;

import kotlin.Unit;

public final class PushPerformer implements MethodPerformer {

    public final PushService pushService;

    public PushPerformer(
            PushService pushService
    ) {
        this.pushService = pushService;
    }

    @Override public Object perform(MethodBase methodBase) {
        LocationRequest request = (LocationRequest) methodBase;
        // Both arguments are cast before the emptiness check, so a bad cast throws even when
        // nothing would be scheduled. Nothing in perform catches it.
        PushUid uid = (PushUid) request.uidArgument.value;
        String message = (String) request.messageArgument.value;
        PushService pushService = this.pushService;
        // With no subscriptions the method does nothing further; scheduling happens only for a
        // non-empty collection.
        boolean isEmpty = ((Collection) pushService.registry.subscriptions).isEmpty();
        if (!isEmpty) {
            // The scheduled task gets the service's context plus the uid and message from the
            // request.
            pushService.scheduler.schedule(pushService.taskKey(), new DeleteClientTokenPushService(
                    pushService.context,
                    uid,
                    message
            ));
        }
        return Unit.INSTANCE;
    }
}
