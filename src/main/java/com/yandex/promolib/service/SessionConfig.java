/*
 * Typed view over a ContentValues map of session settings, with setters that return this so calls
 * can be chained. The whole map moves in and out of a Bundle under one key. Getters supply a
 * fallback when a key is absent: 0 for orientation and hide start time, 1 for display-per-session,
 * null for device id and action host. The Google aid is passed through StringUtils2.nullToEmpty.
 */
package com.yandex.promolib.service;

import android.content.ContentValues;
import android.os.Bundle;

import com.yandex.promolib.impl.StringUtils2;

public class SessionConfig {

  private final ContentValues values;

  public SessionConfig() {
    this(new ContentValues());
  }

  private SessionConfig(final ContentValues init) {
    this.values = init;
  }

  public static SessionConfig fromBundle(Bundle b) {
    final ContentValues val = (ContentValues) b.getParcelable("extras_internal_config_key");
    // Returns null rather than an empty config when the bundle has no entry under the key, so
    // callers must check the result.
    return (val != null ? new SessionConfig(val) : null);
  }

  public void saveTo(final Bundle b) {
    b.putParcelable("extras_internal_config_key", values);
  }

  public int getScreenOrientation() {
    // getAsInteger yields null when the key is missing or its value cannot be converted, and
    // either case falls back to 0.
    Integer i = values.getAsInteger("screen_orientation");
    return (i != null ? i : 0);
  }

  public SessionConfig setScreenOrientation(int scrOrient) {
    values.put("screen_orientation", scrOrient);
    return this;
  }

  public long getHideIntervalStartTime() {
    Long l = values.getAsLong("hide_interval_start_time");
    return (l != null ? l : 0L);
  }

  public SessionConfig setHideIntervalStartTime(long hideIntervalStartTime) {
    values.put("hide_interval_start_time", hideIntervalStartTime);
    return this;
  }

  public int getDisplayPerSession() {
    Integer dps = values.getAsInteger("display_per_session");
    // The fallback here is 1, not 0, so an unset config still allows one display.
    return (dps != null ? dps : 1);
  }
  
  public SessionConfig setDisplayPerSession(int dps) {
    values.put("display_per_session", dps);
    return this;
  }

  public String getDeviceId() {
    return values.getAsString("device_id");
  }
  
  public SessionConfig setDeviceId(String deviceId) {
    values.put("device_id", deviceId);
    return this;
  }

  public String getActionHost() {
    return values.getAsString("action_host");
  }

  public SessionConfig setActionHost(String actionHost) {
    values.put("action_host", actionHost);
    return this;
  }

  public String getGoogleAid() {
    return StringUtils2.nullToEmpty(values.getAsString("google_aid"));
  }

  public SessionConfig setGoogleAid(String aid) {
    values.put("google_aid", aid);
    return this;
  }
}
