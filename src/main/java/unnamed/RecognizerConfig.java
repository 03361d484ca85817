package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.yandex.mt.collections.Maps;
import ru.yandex.mt.text.LocaleUtils;
import ru.yandex.mt.voice_recognizer.LanguageDetailsCallback;
import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;

/**
 * VoiceInputController's choice of recognition engine and language. languages holds the SDK's
 * online languages by base code (filled by the controller), deviceLanguages the languages the
 * device's own recognizer reports (filled by a DeviceLanguageLoader, which then tells listener).
 */
public final class RecognizerConfig {
    /**
     * An English variant with a real country; registered after ENGLISH under the same code "en",
     * so it replaces it in languages.
     */
    public static final Language EXTRA_LANGUAGE = new Language("en-US");

    /**
     * Legacy or dialect codes folded onto the keys of both language maps, e.g. "iw" becomes "he".
     */
    public static final Map LANGUAGE_ALIASES = Collections.unmodifiableMap(
            Maps.of("ji", "yi", "in", "id", "iw", "he", "cmn", "zh", "yue", "zh"));

    /**
     * Preferred country for each language, used when the device offers several variants of one
     * language.
     */
    public static final Map<String, String> COUNTRY_CODES = Collections.unmodifiableMap(
            Maps.of("ar", "AE", "de", "DE", "en", "US", "es", "ES", "fr", "FR",
                    "it", "IT", "pt", "PT", "ta", "IN", "zh", "CN"));

    public static final OnlineModel DEFAULT_MODEL = new OnlineModel("dialogeneral");
    public static final OnlineModel GENERIC_MODEL = new OnlineModel("freeform");

    /**
     * The online models a request may name, by name.
     */
    public static final Map ONLINE_MODELS;

    static {
        Map<String, OnlineModel> models = new HashMap<>();
        OnlineModel[] known = {DEFAULT_MODEL, GENERIC_MODEL, OnlineModel.DIALOG, OnlineModel.MAPS, OnlineModel.QUERIES, OnlineModel.NOTES};
        for (OnlineModel model : known) {
            models.put(model.getName(), model);
        }
        ONLINE_MODELS = Collections.unmodifiableMap(models);
    }

    public final Context context;
    /**
     * The recognition service the native recognizer and the language query use; null means the
     * device's default service.
     */
    public ComponentName serviceConfig;
    public LanguageDetailsCallback listener;
    /**
     * Set once the device's languages have been asked for and answered (a null answer counts).
     */
    public boolean ready;
    public final Map<String, Language> languages = new HashMap<>();
    public final Map<String, Language> deviceLanguages = new HashMap<>();

    public RecognizerConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A model is supported when it is one of the known online models; no model is limited to
     * particular languages.
     */
    public static boolean isSupportedModel(String language, String model) {
        return language != null && model != null && ONLINE_MODELS.containsKey(model);
    }

    /**
     * Russian goes online unless offline is preferred. Otherwise a device language runs natively
     * when the device has a recognizer, and the fallback is the SDK language; with neither the
     * request can't be recognized.
     */
    public EngineSelection selectEngine(RecognitionRequest request) {
        String code = request.language;
        Language deviceLanguage = deviceLanguages.get(code);
        Language sdkLanguage = languages.get(code);
        if (Language.RUSSIAN.equals(sdkLanguage) && !request.preferOffline) {
            return new EngineSelection(RecognizerEngineType.ONLINE, sdkLanguage);
        }
        if (deviceLanguage != null && SpeechRecognizer.isRecognitionAvailable(context)) {
            return new EngineSelection(RecognizerEngineType.NATIVE, deviceLanguage);
        }
        if (sdkLanguage != null) {
            return new EngineSelection(RecognizerEngineType.ONLINE, sdkLanguage);
        }
        return new EngineSelection(RecognizerEngineType.NONE, null);
    }

    /**
     * Keeps one variant per base code: the first, unless a later one matches COUNTRY_CODES. A null
     * list empties the device languages. Marks the config ready, then tells listener.
     */
    public void setDeviceLanguages(List<String> tags) {
        ready = true;
        deviceLanguages.clear();
        if (tags != null) {
            for (String tag : tags) {
                Locale locale = LocaleUtils.toLocale(tag);
                String code = locale.getLanguage();
                String alias = (String) LANGUAGE_ALIASES.get(code);
                if (alias != null) {
                    code = alias;
                }
                if (deviceLanguages.get(code) == null
                        || TextUtils.equals(locale.getCountry(), COUNTRY_CODES.get(code))) {
                    deviceLanguages.put(code, new Language(tag));
                }
            }
        }
        if (listener != null) {
            listener.onLanguagesReceived(tags);
        }
    }
}
