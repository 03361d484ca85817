/*
 * Sends the install request by starting the launcher's install activity, and treats the installer
 * as available when that activity resolves. A SecurityException during the start is logged and
 * turned into false.
 */
package ru.yandex.searchlib.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

abstract class BaseAppWidgetInstallerByActivity extends BaseAppWidgetInstaller {

    @Override
    protected boolean sendInstallRequest(final Context context, final Intent request) {
        try {
            // NEW_TASK lets a context that is not an activity start it. NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep the install screen out of the back stack and the recent
            // tasks list.
            request.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(request);
            Log.d(tag, String.format("%s was started with %s",
                    request.getComponent().flattenToString(),
                    request.getAction()));
            return true;
        } catch (SecurityException e) {
            Log.d(tag, String.format("%s was not started with %s",
                    request.getComponent().flattenToString(),
                    request.getAction()));
            return false;
        }
    }

    @Override
    protected boolean isComponentAvailable(final Context context, final String packageName,
                                           final String componentClass, final String action) {
        final Intent checkIntent = new Intent().setClassName(packageName, componentClass).setAction(action);
        // Resolving the explicit component gives null when the launcher does not declare that
        // activity for the action.
        final ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(checkIntent, 0);
        Log.d(tag, String.format("%s activity %s for %s",
                resolveInfo != null ? "Found" : "Was not found",
                checkIntent.getComponent().flattenToString(),
                checkIntent.getAction()));
        return resolveInfo != null;
    }
}
