/*
 * A no-argument function whose kind selects the activity-scoped object it builds. Kind 0 builds a
 * view-model store, kind 1 a saved-state factory from the application, the activity and its intent
 * extras, and any other kind a back-press dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class LazyLookup implements Function0 {

    public final byte kind;
    public final BaseComponentActivity activity;

    public LazyLookup(BaseComponentActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BaseComponentActivity.createViewModelStore(activity);
            case 1:
                // An activity without an intent passes null extras.
                return new SavedStateFactory(
                        activity.getApplication(),
                        activity,
                        activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            default:
                BackPressDispatcher backDispatcherProvider =
                        new BackPressDispatcher(new ActivityTask(activity, (byte) 1));
                // Only on API 33 and above is the dispatcher also tied to the activity lifecycle;
                // on earlier versions it is returned without that observer.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    boolean isMainThread = Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
                    // Off the main thread, registration is posted to the main looper, so the
                    // dispatcher is returned before it is registered.
                    if (!isMainThread) {
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new TaggedRunnable2(activity, backDispatcherProvider, (byte) 1));
                    } else {
                        activity.getLifecycle().a(new BackDispatcherObserver(backDispatcherProvider, activity));
                    }
                }
                return backDispatcherProvider;
        }
    }
}
