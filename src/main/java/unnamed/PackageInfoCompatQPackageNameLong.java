package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionSupport;
import android.speech.RecognitionSupportCallback;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

/**
 * The language query from API 33: the recognition service's support answer, online languages
 * and languages installed on the device together. An error, or a device without a recognizer,
 * gives null, which empties the device languages. The service is asked from the main thread,
 * as SpeechRecognizer requires.
 */
public final class PackageInfoCompatQPackageNameLong implements DeviceLanguageLoader {
    @Override
    public void onCreate(final RecognizerConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> query(config));
    }

    private void query(final RecognizerConfig config) {
        if (!SpeechRecognizer.isRecognitionAvailable(config.context)) {
            config.setDeviceLanguages(null);
            return;
        }
        final SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(config.context, config.serviceConfig);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizer.checkRecognitionSupport(intent, config.context.getMainExecutor(), new RecognitionSupportCallback() {
            @Override
            public void onSupportResult(RecognitionSupport support) {
                List<String> languages = new ArrayList<>(support.getOnlineLanguages());
                for (String language : support.getInstalledOnDeviceLanguages()) {
                    if (!languages.contains(language)) {
                        languages.add(language);
                    }
                }
                recognizer.destroy();
                config.setDeviceLanguages(languages);
            }

            @Override
            public void onError(int error) {
                recognizer.destroy();
                config.setDeviceLanguages(null);
            }
        });
    }
}
