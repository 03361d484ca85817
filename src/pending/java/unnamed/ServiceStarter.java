/*
 * Callable that queues an intent on the shared ServiceRegistry2 and then starts this app's service
 * for the messaging event action. The service class name is resolved once, cached on the registry
 * under its lock, and set on the intent. The service is started through the wakeful helper when
 * the registry reports wake-lock permission, otherwise with startService. The call returns -1 when
 * a service started, 404 when none was found, 402 on IllegalStateException and 401 on
 * SecurityException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;

public final class ServiceStarter implements Callable {
    public final Context context;
    public final Intent intent;

    public ServiceStarter(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        Intent intent = this.intent;
        ServiceRegistry2 registry = ServiceRegistry2.getInstance();
        ((ArrayDeque) registry.queue).offer(intent);
        Intent messagingIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Restricting the intent to this package keeps resolution to the app's own services.
        messagingIntent.setPackage(context.getPackageName());
        String className;
        // The resolved service class name is cached on the shared registry.
        synchronized (registry) {
            // The cached name is read and filled under the registry's lock, so concurrent calls
            // resolve it at most once after it is found.
            className = (String) registry.primary;
            if (className == null) {
                ResolveInfo resolveService = context.getPackageManager().resolveService(messagingIntent, 0);
                // When no service resolves, nothing is cached and the intent is started by action
                // and package alone; the next call tries to resolve again.
                if (resolveService == null || resolveService.serviceInfo == null) {
                    className = null;
                } else {
                    ServiceInfo serviceInfo = resolveService.serviceInfo;
                    // Only a service declared in this same package is cached.
                    if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                        String serviceName = serviceInfo.name;
                        if (!serviceName.startsWith(".")) {
                            // class name already fully-qualified
                            registry.primary = serviceName;
                            className = serviceName;
                        } else {
                            // A name beginning with "." is relative to the package: package "pkg"
                            // with ".Svc" gives "pkg.Svc".
                            registry.primary = context.getPackageName() + serviceInfo.name;
                            className = (String) registry.primary;
                        }
                    }
                }
            }
        }
        if (className != null) {
            messagingIntent.setClassName(context.getPackageName(), className);
        }
        // Stays 401 when a SecurityException is thrown, because the assignments below run only
        // after the start call returns.
        int i = 401;
        try {
            if (registry.hasWakeLockPermission(context)) {
                // A null result from either start path means no service was started and maps to
                // 404.
                i = WakeLockHelper.startWakefulService(context, messagingIntent) == null ? 404 : -1;
            } else {
                ComponentName started = context.startService(messagingIntent);
                i = started == null ? 404 : -1;
            }
        } catch (SecurityException e) {
        } catch (IllegalStateException e) {
            e.toString();
            i = 402;
        }

        return i;
    }
}
