/*
 * Receives activity lifecycle callbacks and does one of two jobs, chosen by the constructor
 * through type. With type 0 it reads each created activity's launch intent for a message id and an
 * analytics bundle. It remembers seen ids in a deque so a repeated id returns early, and it logs a
 * notification open when the bundle's flag is "1". With any other type it keeps an ActivityStack's
 * list of weak activity references current: it adds an activity on create if it is not already
 * there, and removes it on destroy or when a paused activity is finishing. The remaining callbacks
 * only read type and do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Selects the behavior: 0 means message tracking, and any other value takes the registry
     * branches (the second constructor sets 1).
     */
    public final byte type;
    /**
     * Holds the ArrayDeque of message ids for type 0 or the ActivityStack for type 1. Callbacks
     * cast it according to type, so the pairing set by the constructors must hold.
     */
    public final Object value;

    public ActivityLifecycleListener(ActivityStack connectivityReceiver) {
        super();
        this.type = 1;
        this.value = connectivityReceiver;
    }

    public ActivityLifecycleListener() {
        super();
        this.type = 0;
        // The 10 is only the initial capacity; ArrayDeque grows as ids are added.
        final ArrayDeque<String> deque = new ArrayDeque<>(10);
        this.value = deque;
    }

    private final void ignoreStarted(Activity activity) {
    }

    private final void ignoreResumed(Activity activity) {
    }

    private final void ignorePaused(Activity activity) {
    }

    private final void ignoreStopped(Activity activity) {
    }

    private final void ignoreCreated(Activity activity, Bundle bundle) {
    }

    private final void ignoreSaveInstanceState(Activity activity, Bundle bundle) {
    }

    private final void ignoreDestroyed(Activity activity) {
    }

    private final void ignorePostStarted(Activity activity) {
    }

    private final void ignorePostResumed(Activity activity) {
    }

    private final void ignorePostPaused(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int type = this.type;
        switch (type) {
            case 0: {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    ArrayDeque messageIds = (ArrayDeque) this.value;
                    Bundle analyticsData = null;
                    // A RuntimeException while reading extras is swallowed, leaving analyticsData
                    // null, so nothing is logged for that intent.
                    try {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            // The prefixed key is preferred; the unprefixed key is the fallback
                            // only when the first is absent.
                            String messageId = extras.getString("google.message_id");
                            if (messageId == null) {
                                messageId = extras.getString("message_id");
                            }
                            // A null or empty id skips deduplication, but the analytics bundle is
                            // still read below.
                            if (!TextUtils.isEmpty(messageId)) {
                                // a message already seen is not reported again
                                if (messageIds.contains(messageId)) {
                                    return;
                                }
                                messageIds.add(messageId);
                            }
                            analyticsData = extras.getBundle("gcm.n.analytics_data");
                        }
                    } catch (RuntimeException e) {
                    }
                    // Logs only when the flag string equals "1"; for example "0", "true" or a
                    // missing key does nothing.
                    if (analyticsData != null && "1".equals(analyticsData.getString("google.c.a.e"))) {
                        com.google.firebase.messaging.MessagingAnalytics.logNotificationOpen(analyticsData);
                    }
                }
                break;
            }
            default: {
                ActivityStack registry = (ActivityStack) this.value;
                // Locks the registry so the scan and the add happen together with respect to other
                // code that synchronizes on the same object.
                synchronized (registry) {
                    // each activity is tracked once
                    ArrayList activities = registry.references;
                    boolean tracked = false;
                    int size = activities.size();
                    for (int i = 0; i < size; i++) {
                        // Compares each referent with the activity; a cleared reference yields
                        // null and never matches a non-null activity.
                        if (Intrinsics.areEqual(((WeakReference) activities.get(i)).get(), activity)) {
                            tracked = true;
                            break;
                        }
                    }
                    if (!tracked) {
                        registry.references.add(new WeakReference(activity));
                        Objects.toString(activity);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int type = this.type;
        switch (type) {
            case 0:
                break;
            default:
                ((ActivityStack) this.value).removeActivity(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int type = this.type;
        switch (type) {
            case 0:
                break;
            default:
                // Finishing activities are removed already at pause, and onActivityDestroyed calls
                // removeActivity again for the same activity.
                if (activity.isFinishing()) {
                    ((ActivityStack) this.value).removeActivity(activity);
                }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        byte type = this.type;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        byte type = this.type;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        byte type = this.type;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        byte type = this.type;
    }
}
