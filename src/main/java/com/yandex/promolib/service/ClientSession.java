/*
 * Holds one client's state: the context, authority string and uid fixed at construction, plus a
 * configuration and session parameters that can be replaced later.
 */
package com.yandex.promolib.service;

import android.content.Context;

import com.yandex.promolib.YPLConfiguration;

public class ClientSession {
  private static final String TAG = ClientSession.class.getSimpleName();

  private final String authority;
  private final int uid;
  private final Context context;
  private YPLConfiguration configuration;
  /**
   * Starts as an empty SessionConfig, so getParams returns a non-null value even before setParams
   * is called.
   */
  private SessionConfig params = new SessionConfig();
  private boolean closed;

  public ClientSession(Context c, String authority, int uid) {
    this.context = c;
    this.authority = authority;
    this.uid = uid;
    this.closed = false;
  }

  public String getAuthority() {
    return authority;
  }

  public SessionConfig getParams() {
    return this.params;
  }

  public YPLConfiguration getConfiguration() {
    return configuration;
  }

  public void setConfiguration(YPLConfiguration configuration) {
    this.configuration = configuration;
  }

  public void setParams(SessionConfig p) {
    // A null argument is ignored, which keeps the previous params and the non-null guarantee of
    // getParams.
    if (p != null) {
      this.params = p;
    }
  }

  public Context getContext() {
    return context;
  }

  public int getUid() {
    return uid;
  }

  public void deactivate() {
    this.closed = true;
  }
}
