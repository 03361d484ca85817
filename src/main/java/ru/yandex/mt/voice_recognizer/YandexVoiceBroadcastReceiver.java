/*
 * Asks installed speech recognizers which languages they support and hands the answer to a
 * callback. requestSupportedLanguages builds one receiver around the callback. It sends the
 * language-details request as an ordered broadcast, with that receiver as the final result
 * receiver. onReceive then reads the result code and result extras and passes the language list,
 * or null, to the callback. On Android O and later the request goes out once per resolved
 * receiver, so the callback can fire once per recognizer.
 */
package ru.yandex.mt.voice_recognizer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import java.util.List;

public class YandexVoiceBroadcastReceiver extends BroadcastReceiver {

    private final YandexVoiceBroadcastReceiver$YandexVoiceBroadcastCallback callback;

    public YandexVoiceBroadcastReceiver(YandexVoiceBroadcastReceiver$YandexVoiceBroadcastCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast starts with RESULT_OK, so any other code was set along the way; the
        // callback then gets null.
        if (getResultCode() != Activity.RESULT_OK) {
            deliverLanguages(null);
            return;
        }

        // getResultExtras(true) creates an empty Bundle when none was set, so an empty result
        // falls through to the key check below and yields null.
        Bundle results = getResultExtras(true);
        if (results == null) {
            deliverLanguages(null);
            return;
        }

        List<String> languages = null;
        // A missing key leaves languages null, so the callback sees the same value as for a failed
        // query.
        if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
            languages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
        }

        deliverLanguages(languages);
    }

    /**
     * With a null callback the result is dropped without notice.
     */
    private void deliverLanguages(List<String> languages) {
        if (callback != null) {
            callback.onLanguagesReceived(languages);
        }
    }

    /**
     * On O and later, if no receiver matches the query, nothing is sent and the callback never
     * fires.
     */
    public static void requestSupportedLanguages(Context context, YandexVoiceBroadcastReceiver$YandexVoiceBroadcastCallback callback) {
        YandexVoiceBroadcastReceiver receiver = new YandexVoiceBroadcastReceiver(callback);
        Intent detailsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
        // Before O the implicit intent is sent once; from O on, implicit broadcasts do not reach
        // manifest-declared receivers, so each receiver is targeted explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            sendDetailsBroadcast(context, detailsIntent, receiver);
        } else {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> receivers = pm.queryBroadcastReceivers(detailsIntent, 0);
            for (final ResolveInfo resInfo : receivers) {
                // A fresh copy per target keeps setComponent from changing detailsIntent for later
                // iterations.
                Intent intent = new Intent(detailsIntent);
                intent.setComponent(new ComponentName(
                        resInfo.activityInfo.applicationInfo.packageName,
                        resInfo.activityInfo.name
                ));
                sendDetailsBroadcast(context, intent, receiver);
            }
        }
    }

    private static void sendDetailsBroadcast(Context context, Intent intent, BroadcastReceiver receiver) {
        // The receiver runs last, after every other receiver; the null scheduler means the main
        // thread, and the initial code is RESULT_OK with no data or extras.
        context.sendOrderedBroadcast(
                intent,
                null, // receiverPermission
                receiver,
                null,
                Activity.RESULT_OK,
                null,
                null
        );
    }
}
