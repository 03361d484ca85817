/*
 * Sends the install request as an explicit broadcast to the launcher's receiver, and treats the
 * installer as available when that receiver is found for the install action. A SecurityException
 * on send is logged and reported as false.
 */
package ru.yandex.searchlib.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

abstract class BaseAppWidgetInstallerByBroadcastReceiver extends BaseAppWidgetInstaller {

    @Override
    protected boolean sendInstallRequest(final Context context, final Intent request) {
        try {
            // The broadcast gets no reply, so true means only that it was sent, not that the
            // launcher handled it.
            context.sendBroadcast(request);
            Log.d(tag, String.format("Broadcast %s was sent to %s",
                    request.getAction(),
                    request.getComponent().flattenToString()));
            return true;
        } catch (SecurityException e) {
            Log.d(tag, String.format("Broadcast %s was not sent to %s",
                    request.getAction(),
                    request.getComponent().flattenToString()));
            return false;
        }
    }

    @Override
    protected boolean isComponentAvailable(final Context context, final String packageName,
                                           final String componentClass, final String action) {
        final Intent checkIntent = new Intent().setClassName(packageName, componentClass).setAction(action);
        final List<ResolveInfo> resolveInfoList = context.getPackageManager().queryBroadcastReceivers(checkIntent, 0);
        Log.d(tag, String.format("Found %d receivers for %s in %s",
                resolveInfoList != null ? resolveInfoList.size() : 0,
                checkIntent.getAction(),
                checkIntent.getComponent().flattenToString()));
        // A null list and an empty list both mean the receiver is absent.
        return resolveInfoList != null && !resolveInfoList.isEmpty();
    }
}
