/*
 * Holds the app's translator settings as a process-wide singleton. The settings are read from the
 * app-private file translate_config.txt by streaming JSON when the repository is built. init must
 * run before getInstance. Callers change settings through persistConfig or save. These copy the
 * new values into the single live config object, then queue a ConfigFileWriter on a one-thread
 * executor. File writes therefore run in submission order, off the calling thread. toJson is a
 * separate helper that turns a map of RequestInfo values into a JSONObject keyed by the map's
 * keys.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.util.JsonReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigRepository {
    /**
     * The application context is kept instead of the passed one, so the long-lived singleton holds
     * no reference to a shorter-lived component such as an Activity.
     */
    public final Context appContext;
    /**
     * A single worker thread, so queued config writers run one at a time in the order
     * persistConfig submitted them.
     */
    public final Executor executor;
    /**
     * Guards task submission; persistConfig takes it only while already holding this object's
     * monitor.
     */
    public final Object lock = new Object();
    /**
     * Never replaced, only mutated by updateConfig, so any code holding this reference sees every
     * later update.
     */
    public final TranslatorSettings config;

    /**
     * Assigned only by init and read through getInstance.
     */
    public static ConfigRepository instance;

    /**
     * Throws IllegalStateException until init has run at least once.
     */
    public static synchronized ConfigRepository getInstance() {
        ConfigRepository instance = ConfigRepository.instance;
        if (instance == null) {
            throw new IllegalStateException("ConfigRepository is not initialized!");
        }
        return instance;
    }

    /**
     * Later calls are ignored, even with a different context; only the first context is ever used.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ConfigRepository(context);
        }
    }

    /**
     * Runs inside the class-level lock taken by init, so the file read below blocks other init or
     * getInstance callers until it finishes.
     */
    public ConfigRepository(Context context) {
        appContext = context.getApplicationContext();
        executor = Executors.newSingleThreadExecutor();

        TranslatorSettings loaded = null;
        // Any failure falls back to defaults. This covers a missing file, malformed JSON, or a
        // value of the wrong JSON type, which JsonReader reports as IllegalStateException or
        // NumberFormatException and which parseConfig does not catch.
        try (FileInputStream stream = appContext.openFileInput("translate_config.txt")) {
            loaded = parseConfig(stream);
        } catch (java.lang.Exception ex) {
            ex.getMessage();
        }

        // loaded stays null when the file could not be opened or parseConfig returned null after
        // an IOException.
        config = loaded != null
                ? loaded
                : new TranslatorSettings();
    }

    /**
     * Each map key becomes a key of the result, holding a nested object. That object always has
     * size and an uncompressedSize of 0, and has the other keys only when their source value is
     * non-null. For example, an entry "a" with size 120 and all optional values null yields
     * {"a":{"size":120,"uncompressedSize":0}}. Keys are cast to String and values to RequestInfo,
     * so other types throw ClassCastException.
     */
    public static JSONObject toJson(ArrayMap tc) throws JSONException {
        JSONObject mapping = new JSONObject();

        for (Map.Entry entry : (Iterable<Map.Entry>) tc.entrySet()) {
            RequestInfo tileCacheInfo = (RequestInfo) entry.getValue();
            JSONObject tile = new JSONObject();

            if (tileCacheInfo.getExpiresAt() != null) tile.put("date", tileCacheInfo.getExpiresAt());

            tile.put("size", tileCacheInfo.getSizeBytes());
            tile.put("uncompressedSize", 0L);

            if (tileCacheInfo.getUrl() != null) tile.put("md5", tileCacheInfo.getUrl());

            if (tileCacheInfo.getMimeType() != null) tile.put("url", tileCacheInfo.getMimeType());

            mapping.put((String) entry.getKey(), tile);
        }

        return mapping;
    }

    /**
     * Reads exactly one top-level JSON object. Keys are matched exactly. Unknown keys are skipped
     * whole with skipValue, so extra fields in the file are harmless. A key that is absent leaves
     * the TranslatorSettings default, and a key repeated in the file is resolved by the last
     * occurrence. Closing the reader also closes the stream it wraps.
     */
    public static TranslatorSettings parseConfig(FileInputStream config) {
        try (JsonReader reader = new JsonReader(
                new InputStreamReader(config, kotlin.text.Charsets.UTF_8))) {

            TranslatorSettings result = new TranslatorSettings();
            // Start object
            reader.beginObject();

            // Read items
            while (reader.hasNext()) {
                String name = reader.nextName();

                if ("lastModifiedBuildNumber".equals(name)) {
                    result.lastModifiedBuildNumber = reader.nextInt();
                } else if ("uiLang".equals(name)) {
                    result.uiLang = reader.nextString();
                } else if ("trMaxTextLen".equals(name)) {
                    // Several JSON keys feed fields with different names: trMaxTextLen fills
                    // maxChars, ttsHost fills ttsUrl, ttsPriority fills engine, lastTranslation
                    // fills inputText, lastDict fills lastText, langsTopUsageSource and
                    // langsTopUsageTarget fill texts and translations, and
                    // predictorValidKeyboardHeight fills timeoutSeconds. Renaming a field must
                    // keep its key here.
                    result.maxChars = reader.nextInt();
                } else if ("langsTr".equals(name)) {
                    result.langsTr = StateFlowFactory.readStringList(reader);
                } else if ("langsLangDetector".equals(name)) {
                    result.langsLangDetector = StateFlowFactory.readStringList(reader);
                } else if ("langsPredict".equals(name)) {
                    result.langsPredict = StateFlowFactory.readStringList(reader);
                } else if ("langPairsDict".equals(name)) {
                    result.langPairsDict = StateFlowFactory.readStringList(reader);
                } else if ("examplesLangs".equals(name)) {
                    result.examplesLangs = StateFlowFactory.readStringList(reader);
                } else if ("langPairsTts".equals(name)) {
                    // Expects an object whose values are arrays of strings. For example,
                    // {"k":["a","b"]} stores k mapped to the list [a, b]. A repeated key replaces
                    // the earlier list.
                    ArrayMap langPairsTts = new ArrayMap(0);
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        List<String> value = new ArrayList<>();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            value.add(reader.nextString());
                        }
                        reader.endArray();
                        langPairsTts.put(key, value);
                    }
                    reader.endObject();
                    result.langPairsTts = langPairsTts;
                } else if ("ttsHost".equals(name)) {
                    result.ttsUrl = reader.nextString();
                } else if ("ttsSizeLimit".equals(name)) {
                    result.ttsSizeLimit = reader.nextInt();
                } else if ("ttsEnabled".equals(name)) {
                    result.ttsEnabled = reader.nextBoolean();
                } else if ("ttsPriority".equals(name)) {
                    result.engine = reader.nextString();
                } else if ("isTtsHostVerified".equals(name)) {
                    result.ttsHostVerified = reader.nextBoolean();
                } else if ("asrEnabled".equals(name)) {
                    boolean asrEnabled = reader.nextBoolean();
                    result.asrEnabled = asrEnabled;
                } else if ("ocrOnlineRealtimeThreshold".equals(name)) {
                    result.ocrOnlineRealtimeThreshold = reader.nextInt();
                } else if ("ocrEnabled".equals(name)) {
                    boolean ocrEnabled = reader.nextBoolean();
                    result.ocrEnabled = ocrEnabled;
                } else if ("ocrHost".equals(name)) {
                    result.ocrUrl = reader.nextString();
                } else if ("ocrLangs".equals(name)) {
                    result.ocrLangs = StateFlowFactory.readStringList(reader);
                } else if ("swipe".equals(name)) {
                    result.swipe = StateFlowFactory.readSwipeConfig(reader);
                } else if ("training".equals(name)) {
                    result.training = StateFlowFactory.readTrainingConfig(reader);
                } else if ("url".equals(name)) {
                    // Only the proxy entry is read. Without it, hostConfig is still set, to a
                    // fresh ConnectionFactory2 whose host keeps its default.
                    ConnectionFactory2 urlConfig = new ConnectionFactory2();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if ("proxy".equals(reader.nextName())) {
                            urlConfig.host = reader.nextString();
                        } else {
                            // Ignore unknown or unused properties
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    result.hostConfig = urlConfig;
                } else if ("features".equals(name)) {
                    // Only offline_offer is read; every other feature key, and unknown keys inside
                    // offline_offer, are skipped. If offline_offer is absent, features is still
                    // replaced by an empty FeaturesSettings.
                    FeaturesSettings features = new FeaturesSettings();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if ("offline_offer".equals(reader.nextName())) {
                            OfflineOfferConfig offer = new OfflineOfferConfig();
                            reader.beginObject();
                            while (reader.hasNext()) {
                                String offerName = reader.nextName();
                                if ("space_limit_mb".equals(offerName)) {
                                    offer.setSpaceLimit(reader.nextInt());
                                } else if ("repeat_after_days".equals(offerName)) {
                                    offer.setRepeatAfterDays(reader.nextInt());
                                } else if ("usage_timeout_days".equals(offerName)) {
                                    offer.setUsageTimeoutDays(reader.nextInt());
                                } else {
                                    reader.skipValue();
                                }
                            }
                            features.offlineOffer = offer;
                            reader.endObject();
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    result.features = features;
                } else if ("langTitles".equals(name)) {
                    // Each value is read with nextString. A number is accepted in its string form,
                    // but an object or array value throws IllegalStateException. That exception
                    // escapes parseConfig and sends the constructor to its defaults.
                    ArrayMap langTitles = new ArrayMap(0);
                    reader.beginObject();
                    while (reader.hasNext()) {
                        langTitles.put(reader.nextName(), reader.nextString());
                    }
                    reader.endObject();
                    result.langTitles = langTitles;
                } else if ("offlineMappings".equals(name)) {
                    result.offlineMappings = StateFlowFactory.readOfflineMappings(reader);
                } else if ("offlinePackages".equals(name)) {
                    // Each key maps to the list parsed by readPackageList. The whole map is handed
                    // over through setCallbacks rather than a direct field assignment.
                    ArrayMap offlinePackages = new ArrayMap(0);
                    reader.beginObject();
                    while (reader.hasNext()) {
                        offlinePackages.put(reader.nextName(), StateFlowFactory.readPackageList(reader));
                    }
                    reader.endObject();
                    result.setCallbacks(offlinePackages);
                } else if ("offlineComponents".equals(name)) {
                    result.listener = StateFlowFactory.readOfflineComponents(reader);
                } else if ("lastTranslation".equals(name)) {
                    result.inputText = reader.nextString();
                } else if ("lastOfflineMode".equals(name)) {
                    result.lastOfflineMode = reader.nextBoolean();
                } else if ("lastDict".equals(name)) {
                    result.lastText = reader.nextString();
                } else if ("lastCursorPosition".equals(name)) {
                    result.lastCursorPosition = reader.nextInt();
                } else if ("lastLVFavoritesItemIndex".equals(name)) {
                    result.lastLVFavoritesItemIndex = reader.nextInt();
                } else if ("langsTopUsageSource".equals(name)) {
                    result.texts = StateFlowFactory.readStringList(reader);
                } else if ("langsTopUsageTarget".equals(name)) {
                    result.translations = StateFlowFactory.readStringList(reader);
                } else if ("predictorValidKeyboardHeight".equals(name)) {
                    result.timeoutSeconds = reader.nextInt();
                } else if ("asrNativeLangs".equals(name)) {
                    result.asrNativeLangs = StateFlowFactory.readStringList(reader);
                } else if ("ttsNativeLocales".equals(name)) {
                    // Each id is converted with TextUtils3.parseLocale, keeping the file's order,
                    // and the result is stored through setLanguages.
                    List<String> ids = StateFlowFactory.readStringList(reader);
                    List<Locale> locales = new ArrayList<>(ids.size());
                    for (String id : ids) {
                        locales.add(TextUtils3.parseLocale(id));
                    }
                    result.setLanguages(locales);
                } else {
                    // Ignore unknown or unused properties
                    reader.skipValue();
                }
            }

            // End object
            reader.endObject();
            return result;
        } catch (IOException ex) {
            // IOException covers both read errors and malformed JSON syntax. Returning null makes
            // the constructor use default settings.
            return null;
        }
    }

    /**
     * Copies into memory first, then submits a ConfigFileWriter. Locks are taken in the
     * order this, then lock; taking them in the reverse order elsewhere risks deadlock.
     */
    public synchronized void persistConfig(TranslatorSettings config) {
        // The in-memory copy happens under this object's monitor before the write is queued, so
        // readers of config see the new values even if the file write is delayed or rejected.
        updateConfig(config);

        synchronized (lock) {
            try {
                executor.execute(
                        new ConfigFileWriter(this, config));
            } catch (RejectedExecutionException | NullPointerException ex) {
                ex.printStackTrace();
                ex.getMessage();
            }
        }
    }

    public synchronized void save(TranslatorSettings config) {
        // Delegates to persistConfig. Re-entering the same monitor there is allowed because Java
        // monitors are reentrant.
        persistConfig(config);
    }

    /**
     * Copies field by field into the live config rather than replacing it. Lists and maps are
     * shared by reference with the source, so later changes to the source's collections also show
     * up in the live config. It takes no lock of its own; persistConfig calls it while holding
     * this object's monitor.
     */
    public void updateConfig(TranslatorSettings config) {
        this.config.uiLang = config.uiLang;

        this.config.maxChars = config.maxChars;
        this.config.langsTr = config.langsTr;
        this.config.langsPredict = config.langsPredict;
        this.config.langsLangDetector = config.langsLangDetector;
        this.config.examplesLangs = config.examplesLangs;
        this.config.langPairsDict = config.langPairsDict;
        this.config.langPairsTts = config.langPairsTts;
        this.config.features = config.features;
        this.config.langTitles = config.langTitles;

        this.config.ttsEnabled = config.ttsEnabled;
        this.config.ttsUrl = config.ttsUrl;
        this.config.ttsSizeLimit = config.ttsSizeLimit;
        this.config.engine = config.engine;
        this.config.ttsHostVerified = config.ttsHostVerified;

        this.config.timeoutSeconds = config.timeoutSeconds;
        this.config.ocrEnabled = config.ocrEnabled;
        this.config.ocrUrl = config.ocrUrl;
        this.config.ocrLangs = config.ocrLangs;

        this.config.hostConfig = config.hostConfig;
        this.config.swipe = config.swipe;
        this.config.training = config.training;

        this.config.inputText = config.inputText;
        this.config.lastOfflineMode = config.lastOfflineMode;
        this.config.lastText = config.lastText;
        this.config.lastCursorPosition = config.lastCursorPosition;
        this.config.lastLVFavoritesItemIndex = config.lastLVFavoritesItemIndex;
        this.config.texts = config.getTexts();
        this.config.translations = config.getTranslations();
        this.config.asrNativeLangs = config.asrNativeLangs;
        // Languages and callbacks go through their setters, just as parseConfig fills them through
        // setLanguages and setCallbacks.
        this.config.setLanguages(config.getLanguages());

        this.config.listener = config.listener;
        this.config.setCallbacks(config.callbacks);
    }
}
