/*
 * Provides one shared entry point for loading promo apps, handling their clicks and reporting both
 * to analytics. getPromoApps lazily creates a single instance bound to the application context,
 * and that instance loads through a PromoAppLoader sharing its request queue. setConfiguration
 * passes the configuration to the loader and keeps its analytics tracker. While no tracker is set,
 * session and click reports are skipped. A click fires the tracking URL, opens the direct URL
 * unless a handler consumes it, and then sends a click report.
 */
package com.yandex.promolib.app;

import android.app.Activity;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.yandex.android.appanalytics.AppAnalyticsTracker;
import com.yandex.promolib.impl.ClickReportSender;
import com.yandex.promolib.impl.DirectUrlAction;
import com.yandex.promolib.impl.PromoAppReport;
import com.yandex.promolib.impl.RequestQueueHolder;
import com.yandex.promolib.impl.SendRequestAction;

public class PromoAppManager {

  private final RequestQueue mRequestQueue;
  private final PromoAppLoader mAppsProvider;
  private AppAnalyticsTracker mAnalyticsTracker;
  /**
   * Created on the first getImageLoader call, under the same lock as the singleton.
   */
  private volatile ImageLoader mImageLoader;

  private final Activity mFakeActivity;
  private final Context mAppContext;

  private static volatile PromoAppManager sPromoAppManager;
  private static final Object sLock = new Object();

  PromoAppManager(Context context) {
    // Only the application context is kept, so the singleton holds no reference to the activity
    // that created it.
    mAppContext = context.getApplicationContext();
    mRequestQueue = RequestQueueHolder.getRequestQueue(mAppContext);
    mAppsProvider = new PromoAppLoader(mAppContext, mRequestQueue);

    mFakeActivity = new Activity(); // for analytics lib
  }

  @Deprecated
  PromoAppManager(Context context, RequestQueue requestQueue, PromoAppLoader appsProvider) {
    mAppContext = context;
    mRequestQueue = requestQueue;
    mAppsProvider = appsProvider;

    mFakeActivity = new Activity(); // for analytics lib
  }

  public void setConfiguration(PromoConfiguration promoConfig) {
    mAppsProvider.configure(promoConfig);
    mAnalyticsTracker = promoConfig.getAnalyticsTracker();
  }

  private PromoAppReport buildReport(PromoApp app, boolean isNative) {
    final PromoAppReport report = new PromoAppReport(
        app.getId(), mAppContext.getPackageName(), app.getUrlType());

    // True for clicks through the public clickApp, false for clicks from the built-in list through
    // clickAppInternal.
    report.setNative(isNative);
    return report;
  }

  public void cancelAppsLoad(PromoAppManager$OnLoadListener listener) {
    mAppsProvider.cancelLoad(listener);
  }

  public void clickApp(PromoApp app) {
    clickApp(app, null);
  }

  public void clickApp(PromoApp app, PromoAppsClickHandler clickHandler) {
    processUrls(app, clickHandler);
    sendClickReports(buildReport(app, true));
  }

  void clickAppInternal(PromoApp app, PromoAppsClickHandler clickHandler) {
    processUrls(app, clickHandler);
    sendClickReports(buildReport(app, false));
  }

  ImageLoader getImageLoader(Context context) {
    if (mImageLoader == null) {
      synchronized (sLock) {
        if (mImageLoader == null) {
          // The cache size comes from the first caller's context. Later calls return the same
          // loader and ignore their context.
          mImageLoader = new PromoImageLoader(mRequestQueue, new BitmapLruCache(
              BitmapLruCache.computeCacheSize(context)));
        }
      }
    }
    return mImageLoader;
  }

  public static PromoAppManager getPromoApps(Context context) {
    // Double-checked locking on the volatile field creates at most one instance per process.
    if (sPromoAppManager == null) {
      synchronized (sLock) {
        if (sPromoAppManager == null) {
          sPromoAppManager = new PromoAppManager(context);
        }
      }
    }
    return sPromoAppManager;
  }

  private void processUrls(PromoApp app, PromoAppsClickHandler clickHandler) {
    // The tracking request is sent first, whatever happens to the direct URL.
    new SendRequestAction(mRequestQueue, app.getTrackingUrl()).execute();
    // A handler returning true takes over opening the URL. A null handler, or one that returns
    // false, falls back to DirectUrlAction.
    if (clickHandler == null || !clickHandler.handleUrl(app, app.getDirectUrl())) {
      new DirectUrlAction(mAppContext, app.getDirectUrl()).execute();
    }
  }

  private void reportSession() {
    if (mAnalyticsTracker != null) {
      mAnalyticsTracker.startSession(mFakeActivity);
      mAnalyticsTracker.endSession(mFakeActivity);
    }
  }

  public void loadApps(PromoAppManager$OnLoadListener listener) {
    mAppsProvider.loadApps(listener);
    // Every load request also records one start and end session pair with the tracker.
    reportSession();
  }

  private void sendClickReports(PromoAppReport report) {
    if (mAnalyticsTracker != null) {
      // The click report is sent between the tracker's startSession and endSession calls, the same pairing
      // reportSession uses.
      mAnalyticsTracker.startSession(mFakeActivity);

      // Passes the string returned by a() on the loader's identifier holder along with the report.
      final String identifier = mAppsProvider.getIdentifierHolder().a();
      new ClickReportSender(mAnalyticsTracker, identifier, report).execute();

      mAnalyticsTracker.endSession(mFakeActivity);
    }
  }

}
