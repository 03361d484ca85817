/*
 * Decides when an activity pause should trigger the navigator's action. The first resumed activity
 * is kept weakly as the tracked one. On each pause the code checks two things: whether the startup
 * cache marks the activity as an ad activity, and whether its intent carries the ad-click extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.Objects;

//Для нотификации о событиях из активити
public final class AdActivityLifecycleListener implements ActivityListener {
    public WeakReference<Activity> activityRef;
    public String lastActivityName;
    public final NativeAdManager navigator;

    public AdActivityLifecycleListener(NativeAdManager navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Objects.toString(activity);
        // Only the first resumed activity is kept; later resumes leave the reference as it is.
        if (activityRef == null) {
            activityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Objects.toString(activity);
        StartupParams startupParams = ListCache.getInstance().get(activity);
        final boolean hasAdActivity = startupParams != null && startupParams.adActivity;
        Intent intent = activity.getIntent();
        final boolean isClickFromAdActivity = intent != null && intent.getBooleanExtra("monetization_ads_activity_click", false);
        boolean isPausedFromOurActivity = activityRef != null && activity.equals(activityRef.get());
        // Fires for the tracked activity when it isn't an ad activity, or for any ad activity not
        // opened by an ad click.
        if ((isPausedFromOurActivity && !hasAdActivity) || (hasAdActivity && !isClickFromAdActivity)) {
            navigator.dispatchAction();
        }
    }
}
