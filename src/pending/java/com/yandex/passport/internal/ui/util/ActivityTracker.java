package com.yandex.passport.internal.ui.util;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.yandex.passport.internal.analytics.LambdaDispatcher;
import com.yandex.passport.internal.ui.router.RouterSuspendLambda;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatchingSuspendLambda;
import unnamed.ElevationProvider;
import unnamed.FloatSupplier;
import unnamed.ScopeFactory;
import unnamed.SuspendingTask;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Keeps a list of weak references to resumed activities and exposes the newest one still alive.
 * Construction registers the tracker with the Application for lifecycle callbacks, and every field
 * is built lazily on first use. A resume adds an entry and a pause removes the paused activity's
 * entries; after each change, and on destruction, a coroutine is launched in the lazily created
 * scope. The current-activity flow is seeded from getTopActivity when first read, and the
 * resumed-activity provider is a read-only view of that same flow.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
  public final Lazy scope;
  public final Lazy activities;
  public final Lazy currentActivityProvider;
  public final Lazy resumedActivityProvider;
  public final Lazy lifecycleState;

  public ActivityTracker(Context context, ScopeFactory scopeFactory) {
    // The application context must be an Application, or the cast throws.
    Application application = (Application) context.getApplicationContext();
    application.registerActivityLifecycleCallbacks(this);
    FloatSupplier scopeSupplier = new FloatSupplier(scopeFactory, (byte) 10);
    this.scope = LazyKt.lazy(scopeSupplier);
    ElevationProvider activitiesFactory = new ElevationProvider((byte) 10);
    this.activities = LazyKt.lazy(activitiesFactory);
    ValueProvider currentActivityFactory = new ValueProvider(this, (byte) 0);
    this.currentActivityProvider = LazyKt.lazy(currentActivityFactory);
    ValueProvider resumedActivityFactory = new ValueProvider(this, (byte) 1);
    this.resumedActivityProvider = LazyKt.lazy(resumedActivityFactory);
    ElevationProvider lifecycleFactory = new ElevationProvider((byte) 11);
    this.lifecycleState = LazyKt.lazy(lifecycleFactory);
  }

  public final Activity getTopActivity() {
    WeakReference temp;
    List activities = (List) this.activities.getValue();
    ListIterator tempIterator = activities.listIterator(activities.size());
    Object lastNonNullResult = null;
    // Walk from the most recent entry back to the first one still holding an activity
    while (tempIterator.hasPrevious()) {
      Object tempResult = tempIterator.previous();
      // Entries whose activity has been collected are skipped but stay in the list; for example,
      // [A, B with a cleared referent] returns A.
      if (((WeakReference) tempResult).get() != null) {
        lastNonNullResult = tempResult;
        break;
      }
    }
    temp = (WeakReference) lastNonNullResult;
    if (temp != null) {
      return (Activity) temp.get();
    } else {
      return null;
    }
  }

  /**
   * The entry is added synchronously, and only the follow-up work runs as a coroutine.
   */
  public final void trackActivity(Activity newActivity) {
    ((Collection) (List) this.activities.getValue()).add(new WeakReference<>(newActivity));
    BuildersKt.launch((CoroutineScope) this.scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(
            (byte) 13,
            null,
            this
        ));
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public final void onActivityDestroyed(Activity destroyedActivity) {
    // Destruction leaves the list alone here and only launches a RouterSuspendLambda with the
    // destroyed activity.
    BuildersKt.launch((CoroutineScope) this.scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouterSuspendLambda(
            this,
            destroyedActivity,
            null,
            (byte) 22
        ));
  }

  @Override
  public final void onActivityPaused(Activity pausedActivity) {
    // Entries are removed on the main thread before the launched task runs, using a predicate
    // built from the paused activity.
    CollectionsKt.removeAll((List) this.activities.getValue(), new LambdaDispatcher(pausedActivity, (byte) 19));
    BuildersKt.launch((CoroutineScope) this.scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingTask(
            (byte) 27,
            null,
            this
        ));
  }
  @Override
  public final void onActivityPostResumed(Activity activity) {
    // onActivityPostResumed exists only from API 29, so older versions track in onActivityResumed
    // instead; on each version a resume adds exactly one entry.
    if (Build.VERSION.SDK_INT >= 29) {
      this.trackActivity(activity);
    }
  }
  @Override
  public final void onActivityResumed(Activity localActivity) {
    if (Build.VERSION.SDK_INT < 29) {
      this.trackActivity(localActivity);
    }
  }
  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
  @Override
  public final void onActivityStarted(Activity activity) {}
  @Override
  public final void onActivityStopped(Activity activity) {}
  
}
