/*
 * Keeps one list that holds either weak references to activities or network callback objects,
 * depending on which constructor built it. The activity form starts with at most one weak
 * reference, and removeActivity drops the first one whose activity matches, holding the lock on
 * this object while it searches and removes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class NetworkCallbackRegistry {
    public final ArrayList callbacks;

    public NetworkCallbackRegistry(Activity activity) {
        this.callbacks = new ArrayList<>();
        // A null activity leaves the list empty.
        if (activity != null) {
            this.callbacks.add(new WeakReference(activity));
        }
    }

    public NetworkCallbackRegistry(NetworkComponents networkComponents) {
        int defaults = NetworkDefaults.value;
        ObserverCallback wifiCallback = new ObserverCallback(networkComponents.wifi, (byte) 0);
        ObserverCallback cellCallback = new ObserverCallback(networkComponents.cell, (byte) 1);
        ArrayList list = CollectionsKt.arrayListOf(new NetworkCallback[]{wifiCallback, cellCallback, new ObserverCallback(networkComponents.roaming, (byte) 2)});
        // Three ObserverCallbacks come first, for wifi, cell and roaming with kinds 0, 1 and 2;
        // from API 28 one ConnectivityCallback over the system ConnectivityManager follows, giving
        // four entries, while older releases add four controllers on the monitor instead, giving
        // seven.
        if (Build.VERSION.SDK_INT >= 28) {
            ConnectivityManager connectivityManager = (ConnectivityManager) networkComponents.context.getSystemService("connectivity");
            list.add(new ConnectivityCallback(connectivityManager));
        } else {
            list.addAll((Collection) CollectionsKt.listOf(new NetworkNotAvailableController[]{new LegacyCallbackBase(networkComponents.monitor, (byte) 0), new LegacyCallbackBase(networkComponents.monitor, (byte) 1), new NetworkNotRoamingController(networkComponents.monitor), new LegacyCallbackV0(networkComponents.monitor)}));
        }
        this.callbacks = list;
    }

    public void removeActivity(Activity activity) {
        synchronized (this) {
            ArrayList arrayList = this.callbacks;
            Object obj = null;
            Iterator it = arrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // The search stops at the first element for which Feature2.areEqual holds, so
                    // at most one reference is removed per call.
                    if (Feature2.areEqual(((WeakReference) next).get(), activity)) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            WeakReference weakReference = (WeakReference) obj;
            if (weakReference != null) {
                this.callbacks.remove(weakReference);
                Objects.toString(activity);
            }
        }
    }
}
