/*
 * Lists the activities that can handle the PROCESS_TEXT action for plain text, using the Context
 * given as the argument. Activities in the calling app's own package are kept without further
 * checks. Those in other packages are kept only if they are exported and, when they declare a
 * permission, only if this app holds it. The result is a new list in the package manager's order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Split off DispatchFunction3: its kind 0, which lists the activities that offer PROCESS_TEXT for
 * plain text (MediaComposeUtils.defaultEffect; nothing else builds kind 0).
 */
public final class ProcessTextActivities implements Function1 {

    @Override
    public final Object invoke(Object p0) {
            Context context = (Context) p0;
            Intent action = new Intent().setAction("android.intent.action.PROCESS_TEXT");
            action.setType("text/plain");
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(action, 0);
            int size = queryIntentActivities.size();
            // Capacity is the full match count, the most the list can hold.
            ArrayList arrayList = new ArrayList(size);
            int size2 = queryIntentActivities.size();
            for (int i = 0; i < size2; i++) {
                ResolveInfo resolveInfo = queryIntentActivities.get(i);
                ResolveInfo resolveInfo2 = resolveInfo;
                // Activities in this app's own package skip both checks, so even an unexported one
                // of them is kept.
                if (!context.getPackageName().equals(resolveInfo2.activityInfo.packageName)) {
                    ActivityInfo activityInfo = resolveInfo2.activityInfo;
                    // Another package's unexported activity cannot be started from this app, so it
                    // is dropped.
                    if (!activityInfo.exported) {
                        continue;
                    }
                    String str = activityInfo.permission;
                    // A handler guarded by a permission this app lacks is dropped.
                    if (str != null && context.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                        continue;
                    }
                }
                arrayList.add(resolveInfo);
            }
            // Empty when no activity matches.
            return arrayList;
    }
}
