/*
 * Turns the promo server's JSON response into a list of PromoApp objects, choosing each app's
 * direct URL and tracking URL by whether the app is already installed. parseApps walks the
 * applications array and hands each entry to parseAppAt, which leaves out that entry on any JSON
 * or date error instead of failing the whole list. Install checks and URL resolution go through
 * the PackageManager. Optional date-limited features are reduced to a sorted array of feature
 * codes. The feature map, view intent and date format are reused from call to call.
 */
package com.yandex.promolib.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;

import com.android.volley.ParseError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PromoAppsParser {
  private final PackageManager mPackageManager;
  private final Intent mViewIntent;
  private final SimpleDateFormat mDateFormat;
  /**
   * Used as a sorted set of feature codes: keys are the codes and values stay null, so duplicates
   * collapse and keyAt returns the codes in ascending order.
   */
  private final SparseArrayCompat mFeatures;

  public PromoAppsParser(Context appEnvironment) {
    mPackageManager = appEnvironment.getPackageManager();
    mViewIntent = new Intent(Intent.ACTION_VIEW);
    mFeatures = new SparseArrayCompat<>();
    // Timestamps are parsed in the device's default time zone.
    mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
  }

  private void parseFeatures(PromoApp promoApp, JSONArray featuresArray)
      throws JSONException, ParseException {
    // Cleared first because the same map holds the previous app's features.
    mFeatures.clear();
    final int size = featuresArray.length();

    long currentTime = System.currentTimeMillis();
    for (int i = 0; i < size; i++) {
      JSONObject featureObject = featuresArray.getJSONObject(i);
      long dateFrom = mDateFormat.parse(featureObject.getString("date_from")).getTime();
      // A feature counts only strictly inside its window. date_till is parsed only when date_from
      // has already passed, so a bad date_till on a future feature raises no error.
      if (currentTime > dateFrom
          && currentTime < mDateFormat.parse(featureObject.getString("date_till")).getTime()) {
        String type = featureObject.getString("type");
        // Unknown types are ignored. Example: active "new" and "update" entries put keys 1 and 0,
        // and the loop below turns them into features [0, 1].
        switch (type) {
          case "new":
            mFeatures.put(1, null);
            break;
          case "update":
            mFeatures.put(0, null);
            break;
        }
      }
    }

    int[] features = new int[mFeatures.size()];
    for (int i = 0; i < features.length; i++) {
      features[i] = mFeatures.keyAt(i);
    }
    promoApp.setFeatures(features);
  }

  private void parseAppAt(JSONArray appsArray, List<PromoApp> apps, int i) {
    try {
      JSONObject appObj = appsArray.getJSONObject(i);
      PromoApp app = new PromoApp();
      app.setId(appObj.getString("id"));
      app.setName(appObj.getString("title"));
      app.setIconUrl(appObj.getString("icon_url"));

      JSONObject deepLinkObj = appObj.getJSONObject("deep_link");
      final boolean showIfInstalledAlready = deepLinkObj.getBoolean("show_if_already_installed");
      // The app id serves as the package name for the install check.
      if (isInstalled(app.getId())) {
        if (!showIfInstalledAlready) {
          return; // skip this app
        }
        // optString gives an empty string when tracking_url is absent. direct_url is required, and
        // if it is missing the app is dropped.
        app.setTrackingUrl(deepLinkObj.optString("tracking_url"));
        String directUrl = deepLinkObj.getString("direct_url");
        if (canOpenUrl(directUrl)) {
          app.setDirectUrl(directUrl);
        } else {
          // No activity resolves the deep link, so the Play Store details page for the app id is
          // opened instead.
          directUrl = "https://play.google.com/store/apps/details?id=" + app.getId();
          app.setDirectUrl(directUrl);
        }
        app.setDirectUrlType(0);
      } else {
        JSONObject marketLinkObj = appObj.getJSONObject("market_link");
        String marketUrl = marketLinkObj.getString("tracking_url");
        String directMarketUrl = marketLinkObj.optString("direct_url");
        // Without a direct market URL, the tracking URL itself is opened and no separate tracking
        // URL is set.
        if (TextUtils.isEmpty(directMarketUrl)) {
          app.setDirectUrl(marketUrl);
        } else {
          app.setDirectUrl(directMarketUrl);
          app.setTrackingUrl(marketUrl);
        }
        app.setDirectUrlType(1);
      }
      // features are optional and without them all works ok
      if (appObj.has("features")) {
        JSONArray features = appObj.getJSONArray("features");
        if (features.length() > 0) {
          parseFeatures(app, features);
        }
      }

      // Reached only when every required field parsed; any exception above leaves this app out of
      // the list.
      apps.add(app);
    } catch (JSONException | ParseException jex) {
      // pass it
    }
  }

  /**
   * A NameNotFoundException from getPackageInfo is the only not-installed signal.
   */
  private boolean isInstalled(String packageName) {
    boolean isInstalled;
    try {
      mPackageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      isInstalled = true;
    } catch (PackageManager.NameNotFoundException e) {
      isInstalled = false;
    }
    return isInstalled;
  }

  private boolean canOpenUrl(String url) {
    mViewIntent.setData(Uri.parse(url));
    // True when at least one activity resolves an ACTION_VIEW intent for the URL. The shared
    // intent has its data replaced on each call.
    List<ResolveInfo> list = mPackageManager.queryIntentActivities(mViewIntent, 0);
    return list.size() > 0;
  }

  public List<PromoApp> parseApps(JSONObject jsonResponse) throws ParseError {
    try {
      // A missing applications array is the only error that fails the whole parse, wrapped in
      // Volley's ParseError. An empty array yields an empty list.
      JSONArray appsArray = jsonResponse.getJSONArray("applications");
      List<PromoApp> apps = new ArrayList<>(appsArray.length());
      for (int i = 0; i < appsArray.length(); i++) {
        parseAppAt(appsArray, apps, i);
      }
      return apps;
    } catch (JSONException jex) {
      throw new ParseError(jex);
    }
  }

}
