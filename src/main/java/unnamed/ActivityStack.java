package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The live activities, each held by a weak reference so this list alone keeps none alive.
 * ActivityLifecycleListener adds each created activity once and removes it again when it finishes
 * or is destroyed, under this object's lock.
 */
public final class ActivityStack {
    /** WeakReference items, one per tracked activity. */
    public final ArrayList references;

    public ActivityStack(Activity activity) {
        this.references = new ArrayList<>();
        // A null activity leaves the list empty.
        if (activity != null) {
            this.references.add(new WeakReference(activity));
        }
    }

    /**
     * Only the first reference to the activity is removed, under the instance lock.
     */
    public void removeActivity(Activity activity) {
        synchronized (this) {
            WeakReference found = null;
            Iterator it = this.references.iterator();
            while (it.hasNext()) {
                WeakReference next = (WeakReference) it.next();
                if (Intrinsics.areEqual(next.get(), activity)) {
                    found = next;
                    break;
                }
            }
            if (found != null) {
                this.references.remove(found);
                Objects.toString(activity);
            }
        }
    }
}
