/*
 * Runs speech recognition in a foreground service. A caller gets a start intent from createIntent,
 * which also stores the listener in a static field, and a stop intent from createStopIntent.
 * onStartCommand starts an Activator from ActivatorFactory, replaces it when the factory now
 * yields a different class, or stops everything on the stop extra. The service acts as the
 * activator's RecognitionCallback and forwards results, errors and language queries to the static
 * listener. The started flag and the activator field track whether recognition is running, and
 * notifyListening reports each change.
 */
package ru.yandex.translate.core.asr;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.speech.SpeechRecognizer;
import android.util.Log;

import ru.yandex.translate.R;
import ru.yandex.translate.activities.TranslateApp;

public class VoiceRecognitionService extends Service implements
		RecognitionCallback {

	/**
	 * Static, so it is set before the service starts and is shared by every instance; createIntent
	 * overwrites any earlier listener.
	 */
	static RecognitionListener listener;
	private Activator activator;

	/**
	 * True from startActivator until stopActivator; onStartCommand uses it to choose between
	 * starting and comparing activators.
	 */
	private boolean started;

	@Override
	public void onCreate() {
		super.onCreate();
		started = false;
	}

	/**
	 * Must be called before the service is started, because onStartCommand stops the service when
	 * no listener is set.
	 */
	public static Intent createIntent(Context context,
									  RecognitionListener listen) {
		listener = listen;
		Intent intent = new Intent(context, VoiceRecognitionService.class);
		return intent;
	}

	public static Intent createStopIntent(Context context) {
		Intent intent = new Intent(context, VoiceRecognitionService.class);
		// Only the presence of this extra is checked; its value is ignored.
		intent.putExtra("ACTIVATION_STOP_INTENT_KEY", true);
		return intent;
	}

	public static boolean isRecognitionAvailable() {
		return SpeechRecognizer.isRecognitionAvailable(TranslateApp.e());
	}

	@Override
	public int onStartCommand(Intent intent, int flag, int startId) {

		// empty intent
		if (intent == null) {
			return START_REDELIVER_INTENT;
		}

		// no listener to relay callbacks to, e.g. after the process was recreated
		if (listener == null) {
			stopSelf();
			return START_NOT_STICKY;
		}

		// The stop extra is checked before the start logic, so a stop intent never starts an
		// activator.
		if (intent.hasExtra("ACTIVATION_STOP_INTENT_KEY")) {
			Log.d(VoiceRecognitionService.class.getSimpleName(),
					"stop service intent");
			stopRecognition(false);
			return START_REDELIVER_INTENT;
		}

		// if there is no activator running
		if (!started) {
			startActivator(intent);
			return START_REDELIVER_INTENT;

			// check for different activator type
		} else if (hasDifferentActivator()) {

			Log.d(VoiceRecognitionService.class.getSimpleName(),
					"is differnet type");
			// The running activator is stopped and released before the new one is created.
			stopActivator();
			startActivator(intent);

			// activator type is the same, do nothing
		} else {
			Log.d(VoiceRecognitionService.class.getSimpleName(),
					"already started this type");
		}

		return START_REDELIVER_INTENT;
	}

	private boolean hasDifferentActivator() {
		// Builds a throwaway activator only to compare its class name with the current one; a null
		// current activator counts as different.
		return activator == null
				|| !createActivator().getClass().getName()
						.equals(activator.getClass().getName());
	}

	private void startActivator(Intent intent) {

		if (activator == null) {
			Log.d(VoiceRecognitionService.class.getSimpleName(),
					"null activator");
		}
		// The field is overwritten without stopping the previous activator, so a caller with one
		// running must call stopActivator first, as onStartCommand does.
		activator = createActivator();

		Log.d(VoiceRecognitionService.class.getSimpleName(), "started: "
				+ activator.getClass().getSimpleName());
		started = true;
		// The listener is told that listening began before the activator itself is started.
		notifyListening(true);
		activator.start();

		// Promotes the service to the foreground with the notification built below.
		startForeground(10298, buildNotification(intent));

	}

	private Activator createActivator() {
		return ActivatorFactory.create(this, this);
	}

	public void stopActivator() {

		if (activator != null) {
			Log.d(VoiceRecognitionService.class.getSimpleName(), "stopped: "
					+ activator.getClass().getSimpleName());
			// The activator is stopped and released, but the field keeps its reference.
			activator.stop();
			activator.release();
			started = false;
			notifyListening(false);
		}
	}

	@SuppressLint("NewApi")
	private Notification buildNotification(Intent intent) {

		String msg = getString(R.string.asr_notification_msg);
		String title = getString(R.string.asr_notification_title);

		// Targets this service with the stop extra, so tapping the notification goes through the
		// stop branch of onStartCommand.
		PendingIntent pendingIntent = PendingIntent.getService(this, 0,
				createStopIntent(this), 0);

		// API 21 and above get the tray icon; older versions use the launcher icon.
		int iconId = (Build.VERSION.SDK_INT >= 21) ? R.drawable.icon_tray : R.drawable.icon_launcher;

		Notification.Builder noti = null;

		// Below API 11 there is no Notification.Builder, so the older constructor and
		// the contentIntent field are used.
		if (Build.VERSION.SDK_INT >= 11) {
			noti = new Notification.Builder(this);
			noti.setSmallIcon(iconId).setWhen(System.currentTimeMillis())
					.setTicker(msg).setContentTitle(title).setContentText(msg)
					.setContentIntent(pendingIntent);
			return noti.getNotification();
		} else {
			Notification notification = new Notification(iconId, msg,
					System.currentTimeMillis());
			notification.contentIntent = pendingIntent;
			return notification;
		}
	}

	public void stopRecognition(boolean showResults) {
		stopActivator();
		// stopSelf leads to onDestroy, which calls stopActivator again and removes the foreground
		// notification.
		stopSelf();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is only started.
		return null;
	}

	@Override
	public void onDestroy() {
		Log.d(VoiceRecognitionService.class.getSimpleName(), "On destroy");
		super.onDestroy();
		stopActivator();
		stopForeground(true);
	}

	@Override
	public void onResult(String res, boolean isFinal) {
		// Relies on the static listener being set, which onStartCommand checks before any
		// activator is started.
		listener.onResult(res, isFinal);
	}

	@Override
	public void onError(int code) {
		listener.onError(code);
	}

	@Override
	public String getLanguage() {
		return listener.getLanguage();
	}

	public void notifyListening(boolean isListening) {
    Log.e("TAG", "ASR is " + (isListening?"true": "false"));

    if(listener != null){
      listener.onListeningChanged(isListening);
    }
	}
}
