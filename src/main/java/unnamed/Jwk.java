package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

/**
 * The language query before API 33: an ordered language-details broadcast to the recognition
 * service's package (the default service's when serviceConfig is null). No answer, or one
 * without a language list, gives null, which empties the device languages.
 */
public final class Jwk implements DeviceLanguageLoader {
    public final Context context;
    public final ComponentName serviceConfig;

    public Jwk(Context context, ComponentName serviceConfig) {
        this.context = context;
        this.serviceConfig = serviceConfig;
    }

    @Override
    public void onCreate(final RecognizerConfig config) {
        Intent intent;
        if (serviceConfig != null) {
            intent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
            intent.setPackage(serviceConfig.getPackageName());
        } else {
            intent = RecognizerIntent.getVoiceDetailsIntent(context);
        }
        if (intent == null) {
            config.setDeviceLanguages(null);
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = getResultCode() == Activity.RESULT_OK ? getResultExtras(false) : null;
                config.setDeviceLanguages(extras == null ? null
                        : extras.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES));
            }
        };
        context.sendOrderedBroadcast(intent, null, receiver, null, Activity.RESULT_OK, null, null);
    }
}
