/*
 * Runs voice recognition as a foreground service that shows a notification carrying a way to stop
 * it. onStartCommand handles three cases. An intent with the stop extra stops recognition and the
 * service. When nothing is running, recognition starts. When recognition is already running, it
 * restarts only in certain cases. isRecognizing and recognizer are shared by these paths.
 * startRecognition always builds a new VoiceRecognizer, and stopRecognition releases its
 * SpeechRecognizer. onDestroy stops recognition and removes the notification.
 */
package ru.yandex.common.core.asr;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.os.IBinder;
import android.speech.SpeechRecognizer;

import androidx.core.app.q_2;

import java.util.Iterator;

import helpers.AudioHelper;
import helpers.NotificationHelper;
import ru.yandex.translate.R;
import speech.VoiceRecognitionListener;
import speech.VoiceRecognizer;
import utils.PendingIntentUtils;

public class VoiceRecognitionService extends Service implements VoiceRecognitionListener {
    public static final int DEFAULT_VALUE = 0;
    public boolean isRecognizing;
    public VoiceRecognizer recognizer;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null lets clients start this service but not bind to it.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Each new service instance begins with no recognition running.
        this.isRecognizing = false;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent changes nothing, and the running state is kept.
        if (intent != null) {
            // This extra comes from the pending intent built in startRecognition.
            if (intent.hasExtra("ACTIVATION_STOP_INTENT_KEY")) {
                stopRecognition();
                stopSelf();
            } else if (!this.isRecognizing) {
                startRecognition();
            } else {
                // restart stays true when no recognizer exists yet.
                boolean restart = true;
                VoiceRecognizer currentRecognizer = this.recognizer;
                if (currentRecognizer != null) {
                    AudioManager audioManager = (AudioManager) getSystemService("audio");
                    boolean isRecognitionAvailable = SpeechRecognizer.isRecognitionAvailable(this);
                    boolean recognizerChanged = !VoiceRecognizer.class.getName().equals(this.recognizer.getClass().getName());
                    if (isRecognitionAvailable) {
                        PackageManager packageManager = getPackageManager();
                        Iterator<ResolveInfo> it = packageManager.queryIntentServices(new Intent("android.speech.RecognitionService"), 4).iterator();
                        while (true) {
                            if (it.hasNext()) {
                                ResolveInfo resolveInfo = it.next();
                                ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                                if (serviceInfo.packageName.equals("com.google.android.googlequicksearchbox")) {
                                    try {
                                        if (packageManager.getPackageInfo(serviceInfo.packageName, 0).versionCode >= 300207030) {
                                            ComponentName componentName = new ComponentName(serviceInfo.packageName, serviceInfo.name);
                                            break;
                                        }
                                    } catch (PackageManager.NameNotFoundException ignored) {
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // A restart happens only when the running recognizer's class name is not
                    // exactly VoiceRecognizer's, for example with a subclass instance. An exact
                    // VoiceRecognizer keeps running untouched.
                    restart = recognizerChanged;
                }
                if (restart) {
                    stopRecognition();
                    startRecognition();
                }
            }
        }
        return 3;
    }

    @Override
    public final void onDestroy() {
        // The recognizer is released before the foreground notification is removed.
        stopRecognition();
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Does nothing when there is no recognizer. Otherwise it restores the audio the recognizer had
     * muted, then stops, cancels and destroys its SpeechRecognizer and drops it. isRecognizing is
     * cleared, but the VoiceRecognizer object stays in the field.
     */
    public final void stopRecognition() {
        VoiceRecognizer currentRecognizer = this.recognizer;
        if (currentRecognizer != null) {
            if (currentRecognizer.muted) {
                AudioHelper.setMuted(currentRecognizer.audioManager, false);
                currentRecognizer.muted = false;
            }
            SpeechRecognizer speechRecognizer = currentRecognizer.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
                currentRecognizer.speechRecognizer.cancel();
                currentRecognizer.speechRecognizer.destroy();
            }
            currentRecognizer.speechRecognizer = null;
            this.isRecognizing = false;
        }
    }

    public final void startRecognition() {
        // A fresh recognizer is made on each start, with this service passed as both arguments.
        // isRecognizing is set before start() runs.
        this.recognizer = new VoiceRecognizer(this, this);
        this.isRecognizing = true;
        this.recognizer.start();
        String message = getString(R.string.mt_asr_notification_msg);
        String title = getString(R.string.mt_asr_notification_title);
        Intent intent = new Intent(this, VoiceRecognitionService.class);
        intent.putExtra("ACTIVATION_STOP_INTENT_KEY", true);
        // This intent starts this same service with the stop extra, so delivering it reaches the
        // stop branch of onStartCommand.
        PendingIntent service = PendingIntent.getService(this, 0, intent, PendingIntentUtils.getFlags(0));
        q_2 builder = NotificationHelper.getInstance(this).createBuilder();
        builder.w.when = System.currentTimeMillis();
        builder.i(message);
        builder.e(title);
        builder.d(message);
        builder.g = service;
        // A fixed notification id means repeated starts replace one foreground notification rather
        // than adding more.
        startForeground(10298, builder.a());
    }
}
