/*
 * Bound and started Android service that tracks offline package downloads and pauses or resumes
 * them as connectivity and locale change. onCreate builds a main-looper DownloadHandler kept in a
 * static field, and the static send methods post updates through it. It also starts an IPC
 * HandlerThread whose looper drives the OfflineDownloadManager. changeDownloadType keeps the
 * downloads map to packages whose type is neither INSTALLED nor WAIT_TO_DOWNLOAD, and the space,
 * network and receiver checks all walk that map. Teardown pauses everything, quits the IPC thread
 * and unregisters the connectivity receiver.
 */
package ru.yandex.translate.core.offline;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.yandex.translate.activities.OfflineDMActivity;
import ru.yandex.translate.core.OfflineDownloadManager;

import unnamed.StorageUtils;
import unnamed.Logger;
import unnamed.DensityUtils;
import unnamed.DownloadListener;
import unnamed.OcrSettings;
import ru.yandex.translate.utils.NetworkUtils;

public class DownloadService extends Service
{
  /**
   * Its looper runs the download manager; it is package-private so DownloadService$1 can quit it.
   */
  HandlerThread ipcThread;
  private HandlerThread startArgsThread;
  DownloadListener listener;
  private String currentLanguage;
  /**
   * Static so the static send methods can reach it; it is null until onCreate, and each onCreate
   * replaces it.
   */
  static DownloadHandler handler;
  /**
   * Returned from onUnbind; true asks the system to call onRebind on a later bind.
   */
  boolean allowRebind;
  private final IBinder binder;
  /**
   * Start id of the most recent start request, recorded in onStartCommand.
   */
  volatile int lastStartId;
  private boolean initialized;
  volatile OfflineDownloadManager downloadManager;
  ConnectivityManager connectivityManager;
  private boolean receiverRegistered;
  /**
   * A concurrent map, so applyNetworkState can call changeDownloadType, which puts into or removes
   * from this map, while iterating it.
   */
  Map<ru.yandex.common.core.PackageId, DownloadInfo> downloads;
  final BroadcastReceiver connectivityReceiver = new DownloadService$2(this);
  private static boolean created = false;
  /**
   * Toggled by suspendDownloads and resumeDownloads; within this class only isSuspended reads it.
   */
  private static boolean suspended = false;

  public static void suspendDownloads()
  {
	suspended = true;
  }

  public static void resumeDownloads()
  {
	suspended = false;
  }

  public static boolean isSuspended()
  {
	return suspended;
  }

  /**
   * Turns an ordinal into a PackageState and reports it to the listener. For example, -1 or
   * values().length returns null and skips the callback. For a valid index the listener must
   * already be set.
   */
  private ru.yandex.common.core.PackageState notifyStateChange(int i)
  {
	ru.yandex.common.core.PackageState pkgstate = null;
	if ((i > -1) && (i < ru.yandex.common.core.PackageState.values().length))
	{
	  pkgstate = ru.yandex.common.core.PackageState.values()[i];
	  listener.onStateChanged(pkgstate);
	}
	return pkgstate;
  }

  /**
   * Same bounds check as notifyStateChange, without notifying anyone.
   */
  private ru.yandex.common.core.PackageState stateFromIndex(int i)
  {
	return ((i > -1) && (i < ru.yandex.common.core.PackageState.values().length)) ? ru.yandex.common.core.PackageState.values()[i] : null;
  }

  /**
   * Hands the request to DownloadTasks.start and returns its result; applyNetworkState uses it to
   * restart temp-paused packages.
   */
  public DownloadInfo getDownload(DownloadRequest request)
  {
	return DownloadTasks.start(request);
  }

  public boolean isBusy()
  {
	return DownloadTasks.isBusy();
  }

  public void queueDownload(PackageInfo pkginfo)
  {
	// Requires onCreate to have run, because downloadManager is null until then.
	downloadManager.enqueue(OfflineDMActivity.class, pkginfo, ru.yandex.common.core.PackageType.WAIT_TO_DOWNLOAD);
  }

  public void removeDownload(DownloadInfo downloadInfo)
  {
	Logger.verbose("BAD1");
	DownloadTasks.remove(downloadInfo);
  }

  private void cancelDownload(DownloadInfo downloadinfo)
  {
	DownloadTasks.cancel(downloadinfo);
  }

  /**
   * Removes the running task first, then changeDownloadType updates the package type and the
   * downloads map.
   */
  public void replaceDownloadState(DownloadInfo downloadinfo, ru.yandex.common.core.PackageType type)
  {
	Logger.verbose("BAD2");
	DownloadTasks.remove(downloadinfo);
	changeDownloadType(downloadinfo, type);
  }

  @SuppressLint("HandlerLeak")
  public static void sendMessage(DownloadInfo downloadinfo, int what)
  {
	switch (what)
	{  
	  case 7:
		handler.obtainMessage(what, downloadinfo).sendToTarget();	
		break;
	  default:
		handler.obtainMessage(what, downloadinfo).sendToTarget();
		break;
	}
  }

  @SuppressLint("HandlerLeak")
  public static void sendProgress(DownloadInfo downloadinfo, int what, int progress)
  {
	// arg1 carries the progress percentage.
	Logger.verbose("sendToTarget: progress " + progress + " percents...");
	
	Message message = handler.obtainMessage(what, downloadinfo);
	message.arg1 = progress; 
	// Only the send is guarded; obtainMessage above still throws if handler is null.
	try {
	message.sendToTarget();
	}catch (Exception e) {
		e.printStackTrace();
	}
  }

  @SuppressLint("HandlerLeak")
  public static void sendState(DownloadInfo downloadinfo, int what, ru.yandex.common.core.PackageState pkgstate)
  {
	Message message = handler.obtainMessage(what, downloadinfo);
	// arg1 carries the state's code, and pkgstate must not be null.
	message.arg1 = pkgstate.getCode();
	try {
	message.sendToTarget();
	}catch (Exception e) {
		e.printStackTrace();
	}
  }

  @Override
  public IBinder onBind(Intent intent)
  {
	return binder;
  }

  public DownloadService()
  {
	ipcThread = null;
	downloadManager = null;
	// Created in the constructor, so every onBind returns the same DownloadBinder for this
	// instance.
	binder = new DownloadBinder(this);
	initialized = false;
	connectivityManager = null;
	receiverRegistered = false;
	downloads = new ConcurrentHashMap<ru.yandex.common.core.PackageId, DownloadInfo>();
  }

  @Override
  public void onCreate()
  {
	startArgsThread = new HandlerThread("ServiceStartArguments", 10);
	startArgsThread.start();
	handler = new DownloadHandler(this, getMainLooper());
	ipcThread = new HandlerThread("IpcThread");
	// The thread must be started before the manager is built, because getLooper blocks until the
	// looper exists and returns null for a thread that is not alive.
	ipcThread.start();
	connectivityManager = (ConnectivityManager)getSystemService("connectivity");
	downloadManager = new OfflineDownloadManager(ipcThread.getLooper(), this);
	// Saved so that onConfigurationChanged can tell a real locale change from other configuration
	// changes.
	currentLanguage = DensityUtils.getLocale();
	Logger.warn("Service started!");
	created = true;
  }

  @Override
  public void onConfigurationChanged(Configuration configuration)
  {
	super.onConfigurationChanged(configuration);
	String s = DensityUtils.getLocale();
	// Only a locale change pauses downloads; other changes such as rotation leave them running.
	if (!s.equals(currentLanguage))
	{
	  currentLanguage = s;
	  pauseAllDownloads();
	  notifyLanguageChanged();
	}
  }

  @Override
  public void onTaskRemoved(Intent intent)
  {
	Logger.warn("Task was removed! Clear resources!");
	// onDestroy calls releaseResources again later; the isAlive check and the receiverRegistered
	// flag make those two steps do nothing the second time.
	releaseResources();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
	Logger.info("My serviceReceived start id " + startId + ": " + intent);
	// A null intent is accepted; the extra forces an immediate network re-check.
	if ((intent != null) && (intent.getBooleanExtra("wifi_setting_change", false)))
	{
	  onNetworkChanged();
	}
	lastStartId = startId;
	return 2;
  }

  @Override
  public boolean onUnbind(Intent intent)
  {
	return allowRebind;
  }

  @Override
  public void onRebind(Intent intent)
  {
  }

  @Override
  public void onDestroy()
  {
	// Releases resources before quitting startArgsThread and handing over to the base class.
	releaseResources();
	startArgsThread.quit();
	super.onDestroy();
  }

  private void releaseResources()
  {
	Logger.verbose("Destroying service!");
	Logger.debugFormat("RemoteService", new Object[]
	{
	  "onDestroy"
	});
	DownloadTasks.release();
	// Runs before stopIpcThread, while the download manager's looper thread is still alive.
	pauseAllDownloads();
	stopIpcThread();
	if (receiverRegistered)
	{
	  unregisterReceiver(connectivityReceiver);
	  receiverRegistered = false;
	}
  }

  private void notifyLanguageChanged()
  {
  }

  private void pauseAllDownloads()
  {
	downloadManager.pauseAll();
  }

  private void stopIpcThread()
  {
	if (!ipcThread.isAlive())
	{
	  return;
	}
	(new Handler(ipcThread.getLooper())).post(new DownloadService$1(this));
	try
	{
	  ipcThread.join();
	}
	catch (InterruptedException interruptedexception)
	{
	  // On interruption the stack trace is printed and the method returns without waiting any
	  // longer.
	  interruptedexception.printStackTrace();
	}
  }

  /**
   * Replays the current downloads to the new listener straight away.
   */
  public void setListener(DownloadListener iservicelistener)
  {
	listener = iservicelistener;
	notifyListener();
  }

  /**
   * Does nothing when no listener is set. Otherwise it reports each entry through onDownload and
   * then calls onDownloadsListed, but only if the map is non-empty.
   */
  public void notifyListener()
  {	
	if (listener != null)
	{
	  ru.yandex.common.core.PackageId key;
	  DownloadInfo info;
	  Iterator iterator = downloads.entrySet().iterator();
	  do
	  {
		if (!iterator.hasNext())
		{
		  break;
		}
		Map.Entry entry = (Map.Entry)iterator.next();
		key = (ru.yandex.common.core.PackageId)entry.getKey();
		info = (DownloadInfo)entry.getValue();
		listener.onDownload(key, info);
	  } while (true);
	  if (downloads.size() > 0)
	  {
		listener.onDownloadsListed();
	  }
	}
  }

  /**
   * Adds the sizes of all DOWNLOADING and INSTALLING entries to the size of the new package. For
   * example, active downloads of 100 and 50 plus a new package of 30 require 180 free at the new
   * package's path.
   */
  public boolean hasEnoughSpace(PackageInfo pkginfo)
  {
	long currentDownloadsSize = 0L;
	Iterator iterator = downloads.entrySet().iterator();
	do
	{
	  if (!iterator.hasNext())
	  {
		break;
	  }
	  Map.Entry entry = (Map.Entry)iterator.next();
	  DownloadInfo info = (DownloadInfo)entry.getValue();
	  ru.yandex.common.core.PackageType type = info.getPackageInfo().getType();
	  if ((type == ru.yandex.common.core.PackageType.DOWNLOADING) || (type == ru.yandex.common.core.PackageType.INSTALLING))
	  {
		currentDownloadsSize += PackageUtils.getSize(info.getPackageInfo());
	  }
	} while (true);
	currentDownloadsSize += PackageUtils.getSize(pkginfo);
	return StorageUtils.hasFreeSpace(pkginfo.getPath(), currentDownloadsSize);
  }

  /**
   * Sets the type first; INSTALLED and WAIT_TO_DOWNLOAD drop the entry from the map, and any other
   * type adds or replaces it. TEMP_PAUSE entries therefore stay in the map for applyNetworkState
   * to find later.
   */
  public void changeDownloadType(DownloadInfo downloadinfo, ru.yandex.common.core.PackageType type)
  {
	downloadinfo.getPackageInfo().setType(type);
	ru.yandex.common.core.PackageId pkginfo1 = downloadinfo.getPackageInfo().getId();
	if ((type == ru.yandex.common.core.PackageType.INSTALLED) || (type == ru.yandex.common.core.PackageType.WAIT_TO_DOWNLOAD))
	{
	  if (downloads.containsKey(pkginfo1))
	  {
		downloads.remove(pkginfo1);
	  }
	}
	else
	{
	  downloads.put(pkginfo1, downloadinfo);
	}
	Logger.verbose("Type was changed for " + downloadinfo.getPackageInfo().getId().getName() + " " + type.name());
  }

  boolean isNetworkAllowed()
  {
	boolean downloadWifiOnly = OcrSettings.getInstance().isWifiOnly();
	// With wifi-only set, only a Wi-Fi connection counts; otherwise any connection does.
	return (downloadWifiOnly && NetworkUtils.isWifiConnected(connectivityManager)) || ((!downloadWifiOnly) && NetworkUtils.isConnected(connectivityManager));
  }

  void onNetworkChanged()
  {
	applyNetworkState(isNetworkAllowed());
  }

  /**
   * When the network is not allowed, each DOWNLOADING entry becomes TEMP_PAUSE and its task is
   * removed. When it is allowed, each TEMP_PAUSE entry is restarted from its stored request.
   */
  private void applyNetworkState(boolean flag)
  {
	DownloadInfo downloadinfo;
	Logger.verbose("Pkg states: " + downloads.toString());
	for (Iterator<Map.Entry<ru.yandex.common.core.PackageId, DownloadInfo>> iterator = downloads.entrySet().iterator(); iterator.hasNext(); )
	{
	  Map.Entry entry = (Map.Entry)iterator.next();
	  downloadinfo = (DownloadInfo)entry.getValue();

	  if (!flag)
	  {
		if (downloadinfo.getPackageInfo().getType() == ru.yandex.common.core.PackageType.DOWNLOADING)
		{
		  changeDownloadType(downloadinfo, ru.yandex.common.core.PackageType.TEMP_PAUSE);
		  removeDownload(downloadinfo);
		}
	  }
	  else if (downloadinfo.getPackageInfo().getType() == ru.yandex.common.core.PackageType.TEMP_PAUSE)
	  {
		getDownload(downloadinfo.request);
	  }	
	}

	if (!flag)
	{
	  // Logged once per call, after the loop, rather than once for each paused package.
	  Logger.warn("Загрузка будет продолжена, когда появится соединение");
	}
  }

  /**
   * Registers the receiver only when no entry is currently DOWNLOADING.
   */
  final void registerConnectivityReceiver()
  {
	boolean flag = false;
	Iterator<Map.Entry<ru.yandex.common.core.PackageId, DownloadInfo>> iterator = downloads.entrySet().iterator();
	do
	{
	  if (!iterator.hasNext())
	  {
		break;
	  }
	  Map.Entry entry = (Map.Entry)iterator.next();
	  if (((DownloadInfo)entry.getValue()).getPackageInfo().getType() == ru.yandex.common.core.PackageType.DOWNLOADING)
	  {
		flag = true;
		break;
	  }
	} while (true);
	if (!flag)
	{
	  registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
	  receiverRegistered = true;
	}
  }

  final void unregisterConnectivityReceiver()
  {
	// With exactly one DOWNLOADING entry, the loop ends with flag true and the receiver is
	// unregistered. With none, flag stays false and the receiver stays registered.
	if (receiverRegistered)
	{
	  ru.yandex.common.core.PackageType type;
	  Iterator<Map.Entry<ru.yandex.common.core.PackageId, DownloadInfo>> iterator = downloads.entrySet().iterator();
	  boolean flag = false;
	  do
	  {
		if (!iterator.hasNext())
		{
		  break;
		}
		Map.Entry entry = (Map.Entry)iterator.next();
		type = ((DownloadInfo)entry.getValue()).getPackageInfo().getType();
		if (type == ru.yandex.common.core.PackageType.DOWNLOADING)
		{
		  // more than one active download keeps the receiver
		  if (flag)
		  {
			return;
		  }
		  flag = true;
		}
	  } while (true);
	  if (flag)
	  {
		unregisterReceiver(connectivityReceiver);
		receiverRegistered = false;
	  }
	}
  }

}
