/*
 * Bound service that keeps per-client records in a SparseArray guarded by lock and hands clients a
 * binder built around this service. onCreate sets up the records, a ServiceManager and
 * PromoConfig, then starts itself so it stays alive after clients unbind. onStartCommand returns
 * START_NOT_STICKY, so the system does not recreate it after a kill.
 */
package com.yandex.promolib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.SparseArray;

import com.yandex.promolib.impl.PromoConfig;
import com.yandex.promolib.impl.ServiceManager;

public class YPLService extends Service {
  private static final String TAG = YPLService.class.getSimpleName();

  SparseArray<ServiceRecord> records;
  Object lock = new Object();
  ServiceManager manager;
  ResultReceiver resultReceiver = null;

  private void restartService() {
    Intent intent = new Intent(getApplicationContext(), getClass());
    startService(intent);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    records = new SparseArray<ServiceRecord>();
    manager = new ServiceManager(getApplicationContext());
    PromoConfig.initialize(getApplicationContext(), getPackageName());
    restartService();
  }

  @Override
  public void onDestroy() {
    manager.shutdown();
    super.onDestroy();
  }

  @Override
  public void onRebind(Intent intent) {
    super.onRebind(intent);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    return START_NOT_STICKY;
  }

  @Override
  public boolean onUnbind(Intent intent) {
    final String authority = intent.getData().getEncodedAuthority();
    synchronized (lock) {
      final int N = records.size();
      int key = -1;
      // Linear search by authority; only the first matching record is released and removed.
      for (int i = 0; i < N; ++i) {
        int candidate = records.keyAt(i);
        if (records.get(candidate).getAuthority().equals(authority)) {
          key = candidate;
          break;
        }
      }

      if (-1 != key) {
        records.get(key).release();
        records.remove(key);
      }
    }
    // Returning true asks the system to call onRebind when a client binds again.
    return true;
  }

  private final IYPLService.Stub binder = new ServiceBinder(this);
}
