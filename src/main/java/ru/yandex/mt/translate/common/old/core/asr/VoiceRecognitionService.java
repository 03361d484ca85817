/*
 * Keeps speech recognition running inside a foreground service. onStartCommand reads each intent:
 * one carrying the stop extra tears recognition down and stops the service, and any other starts
 * or restarts recognition. Starting also posts a notification whose pending intent sends that stop
 * extra back here. The recognizer and listening fields are set together in
 * startForegroundRecognition and cleared by stopRecognition, which onDestroy also calls before the
 * notification is dropped.
 */
package ru.yandex.mt.translate.common.old.core.asr;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.speech.SpeechRecognizer;

import androidx.core.app.i0_2;

import notifications.NotificationHelper;

import ru.yandex.translate.R;

import speech.RecognitionCallback;
import speech.SpeechRecognizerHelper;

public class VoiceRecognitionService
        extends Service
        implements RecognitionCallback {

    public SpeechRecognizerHelper recognizer;
    public boolean listening;

    @Override
    public final IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        listening = false;
    }

    @Override
    public final void onDestroy() {
        stopRecognition();
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Does nothing when no recognizer was ever created. Otherwise it unmutes the music stream if
     * the helper muted it, stops, cancels and destroys the platform recognizer, and clears
     * listening. The helper itself stays in the recognizer field, so a repeat call only redoes the
     * mute check.
     */
    public final void stopRecognition() {
        SpeechRecognizerHelper current = recognizer;
        if (current != null) {
            // restore the stream volume muted while listening
            if (current.muted) {
                current.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
                current.muted = false;
            }
            SpeechRecognizer speechRecognizer = current.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
                current.speechRecognizer.cancel();
                current.speechRecognizer.destroy();
            }
            current.speechRecognizer = null;
            listening = false;
        }
    }

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        // A null intent starts nothing, but the service still asks to be restarted with the last
        // intent redelivered.
        if (intent != null) {
            if (intent.hasExtra("ACTIVATION_STOP_INTENT_KEY")) {
                stopRecognition();
                stopSelf();
            } else if (listening) {
                if (recognizer != null) {
                    new SpeechRecognizerHelper(this, this);
                    // While listening, a recognizer whose runtime class is exactly
                    // SpeechRecognizerHelper keeps its session and the command returns early; any
                    // other recognizer is stopped and replaced.
                    if (SpeechRecognizerHelper.class.getName().equals(recognizer.getClass().getName())) {
                        return START_REDELIVER_INTENT;
                    }
                }
                stopRecognition();
                startForegroundRecognition();
            } else {
                startForegroundRecognition();
            }
        }
        return START_REDELIVER_INTENT;
    }

    public final void startForegroundRecognition() {
        recognizer = new SpeechRecognizerHelper(this, this);
        listening = true;
        recognizer.start();
        String activationNotificationTitle = getString(R.string.mt_asr_notification_title);
        String activationNotificationMessage = getString(R.string.mt_asr_notification_msg);
        // Tapping the notification delivers this intent to this same service, which onStartCommand
        // routes to the stop branch.
        Intent stopPressedIntent = new Intent(this, VoiceRecognitionService.class);
        stopPressedIntent.putExtra("ACTIVATION_STOP_INTENT_KEY", true);
        PendingIntent stopIntent = PendingIntent.getService(this, 0,
                stopPressedIntent, PendingIntent.FLAG_IMMUTABLE);
        i0_2 builder = NotificationHelper.getInstance(this).createBuilder();
        builder.D.when = System.currentTimeMillis();
        builder.D.tickerText = i0_2.b(activationNotificationMessage);
        builder.e = i0_2.b(activationNotificationTitle);
        builder.f = i0_2.b(activationNotificationMessage);
        builder.g = stopIntent;

        Notification notification = builder.a();
        // A fixed notification id means a restart replaces the existing notification instead of
        // adding a second one.
        startForeground(10298, notification);
    }

}
