/*
 * Serializes a TranslatorSettings into one JSON object and overwrites the app's private
 * translate_config.txt with its text. The constructor only stores the repository and settings; run
 * reads every settings field when it executes, so the file reflects the settings as they are at
 * that moment. Scalar keys are always written, while each string, list, map or nested section is
 * written only when its field is non-null, so a reader must treat a missing key as unset. A
 * JSONException is swallowed, and write errors are logged rather than rethrown.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.common.utils.IOUtils;

/**
 * Writes the settings to the app file translate_config.txt. ConfigRepository.persistConfig runs it
 * on its executor after updating the settings in memory.
 */
public final class ConfigFileWriter implements Runnable {

    /**
     * Both are held as Object and cast back in run; first must be the ConfigRepository and second
     * the TranslatorSettings, or run throws ClassCastException.
     */
    private final Object first;
    private final Object second;

    public ConfigFileWriter(ConfigRepository repository, TranslatorSettings settings) {
        this.first = repository;
        this.second = settings;
    }

    @Override
    public void run() {
        ConfigRepository repository = (ConfigRepository) this.first;
        TranslatorSettings settings = (TranslatorSettings) this.second;
        // Holds the serialized JSON text despite its name; it is declared outside the try because
        // the write step after the try reads it.
        String jsonArray = null;
        try {
            JSONObject jsonObject = new JSONObject();
            // Unconditional keys like this one come from primitive-valued fields and appear in
            // every written file.
            jsonObject.put("lastModifiedBuildNumber", settings.lastModifiedBuildNumber);
            String uiLang = settings.uiLang;
            // A null uiLang produces no key at all rather than a JSON null value; the other
            // optional strings below follow the same rule.
            if (uiLang != null) {
                jsonObject.put("uiLang", uiLang);
            }
            // JSON key names do not always match field names: trMaxTextLen comes from maxChars,
            // and later ttsHost, ttsPriority, ocrHost, lastTranslation, lastDict and
            // predictorValidKeyboardHeight come from differently named fields.
            jsonObject.put("trMaxTextLen", settings.maxChars);
            // Each string list becomes a JSON array in iteration order; an empty list still writes
            // an empty array, while a null list writes no key.
            if (settings.langsTr != null) {
                JSONArray array = new JSONArray();
                Iterator<String> iterator = settings.langsTr.iterator();
                while (iterator.hasNext()) {
                    array.put(iterator.next());
                }
                jsonObject.put("langsTr", array);
            }
            if (settings.langsLangDetector != null) {
                JSONArray array = new JSONArray();
                Iterator<String> iterator = settings.langsLangDetector.iterator();
                while (iterator.hasNext()) {
                    array.put(iterator.next());
                }
                jsonObject.put("langsLangDetector", array);
            }
            if (settings.langsPredict != null) {
                JSONArray array = new JSONArray();
                Iterator<String> iterator = settings.langsPredict.iterator();
                while (iterator.hasNext()) {
                    array.put(iterator.next());
                }
                jsonObject.put("langsPredict", array);
            }
            if (settings.langPairsDict != null) {
                JSONArray array = new JSONArray();
                Iterator<String> iterator = settings.langPairsDict.iterator();
                while (iterator.hasNext()) {
                    array.put(iterator.next());
                }
                jsonObject.put("langPairsDict", array);
            }
            if (settings.examplesLangs != null) {
                JSONArray array = new JSONArray();
                Iterator<String> iterator = settings.examplesLangs.iterator();
                while (iterator.hasNext()) {
                    array.put(iterator.next());
                }
                jsonObject.put("examplesLangs", array);
            }
            // A map of language to list becomes an object of arrays; for example en mapped to [ru,
            // de] is written as {"en":["ru","de"]}. A null list value throws NullPointerException
            // in the inner loop, and the catch below does not handle it.
            if (settings.langPairsTts != null) {
                JSONObject pairsObject = new JSONObject();
                for (Map.Entry<String, List<String>> entry : settings.langPairsTts.entrySet()) {
                    JSONArray array = new JSONArray();
                    for (String lang : entry.getValue()) {
                        array.put(lang);
                    }
                    pairsObject.put(entry.getKey(), array);
                }
                jsonObject.put("langPairsTts", pairsObject);
            }
            String ttsHost = settings.ttsUrl;
            if (ttsHost != null) {
                jsonObject.put("ttsHost", ttsHost);
            }
            jsonObject.put("ttsSizeLimit", settings.ttsSizeLimit);
            jsonObject.put("ttsEnabled", settings.ttsEnabled);
            String ttsPriority = settings.engine;
            if (ttsPriority != null) {
                jsonObject.put("ttsPriority", ttsPriority);
            }
            jsonObject.put("isTtsHostVerified", settings.ttsHostVerified);
            jsonObject.put("asrEnabled", settings.asrEnabled);
            jsonObject.put("ocrOnlineRealtimeThreshold", settings.ocrOnlineRealtimeThreshold);
            jsonObject.put("ocrEnabled", settings.ocrEnabled);
            String ocrHost = settings.ocrUrl;
            if (ocrHost != null) {
                jsonObject.put("ocrHost", ocrHost);
            }
            if (settings.ocrLangs != null) {
                JSONArray array = new JSONArray();
                Iterator<String> iterator = settings.ocrLangs.iterator();
                while (iterator.hasNext()) {
                    array.put(iterator.next());
                }
                jsonObject.put("ocrLangs", array);
            }
            // Nested sections become nested objects with their own fixed keys; swipe writes all
            // four fields whenever the section exists.
            if (settings.swipe != null) {
                JSONObject swipeObject = new JSONObject();
                swipeObject.put("enabled", settings.swipe.enabled);
                swipeObject.put("recLength", settings.swipe.recLength);
                swipeObject.put("recReps", settings.swipe.recReps);
                swipeObject.put("showMaxTimes", settings.swipe.showMaxTimes);
                jsonObject.put("swipe", swipeObject);
            }
            if (settings.training != null) {
                JSONObject trainingObject = new JSONObject();
                trainingObject.put("enabled", settings.training.enabled);
                JSONArray array = new JSONArray();
                List<Integer> trainingTimes = settings.training.trainingTimes;
                // A null trainingTimes is treated as empty, so training always carries a
                // trainingTimes array; a null element would throw when intValue unboxes it.
                for (Integer num : trainingTimes == null ? Collections.<Integer>emptyList() : trainingTimes) {
                    array.put(num.intValue());
                }
                trainingObject.put("trainingTimes", array);
                jsonObject.put("training", trainingObject);
            }
            // hostConfig is stored under the key url as an object whose only key, proxy, holds the
            // host.
            if (settings.hostConfig != null) {
                JSONObject urlObject = new JSONObject();
                urlObject.put("proxy", settings.hostConfig.host);
                jsonObject.put("url", urlObject);
            }
            // The features object is written even when offlineOffer is null; in that case it is
            // the empty object {}.
            if (settings.features != null) {
                JSONObject featuresObject = new JSONObject();
                FeaturesSettings featuresSettings = settings.features;
                // offlineOffer must be an OfflineOfferConfig; any other non-null type throws
                // ClassCastException, which the JSONException catch does not handle.
                OfflineOfferConfig offlineOffer = (OfflineOfferConfig) featuresSettings.offlineOffer;
                if (offlineOffer != null) {
                    JSONObject offlineOfferObject = new JSONObject();
                    offlineOfferObject.put("space_limit_mb", offlineOffer.spaceLimitMb());
                    offlineOfferObject.put("repeat_after_days", offlineOffer.repeatAfterDays());
                    offlineOfferObject.put("usage_timeout_days", offlineOffer.usageTimeoutDays());
                    featuresObject.put("offline_offer", offlineOfferObject);
                }
                jsonObject.put("features", featuresObject);
            }
            if (settings.langTitles != null) {
                JSONObject titlesObject = new JSONObject();
                for (Map.Entry<String, String> entry : settings.langTitles.entrySet()) {
                    titlesObject.put(entry.getKey(), entry.getValue());
                }
                jsonObject.put("langTitles", titlesObject);
            }
            // Only the ocr mapping is written; when getValue() returns null, offlineMappings is
            // still written as an empty object.
            if (settings.offlineMappings != null) {
                JSONObject mappingsObject = new JSONObject();
                if (settings.offlineMappings.getValue() != null) {
                    JSONObject ocrObject = new JSONObject();
                    // Raw cast: each key must be a String or the cast throws ClassCastException;
                    // the values are passed to put unchanged.
                    for (Map.Entry entry : (Set<Map.Entry>) (settings.offlineMappings.getValue()).entrySet()) {
                        ocrObject.put((String) entry.getKey(), entry.getValue());
                    }
                    mappingsObject.put("ocr", ocrObject);
                }
                jsonObject.put("offlineMappings", mappingsObject);
            }
            if (settings.callbacks != null) {
                JSONObject packagesObject = new JSONObject();
                // callbacks is treated as a map from package name to OfflinePackageConfig; each
                // entry becomes an object under that name, holding whichever of dict, pdct and
                // trnsl are non-null.
                for (Map.Entry<String, OfflinePackageConfig> entry : ((Map<String, OfflinePackageConfig>) settings.callbacks).entrySet()) {
                    OfflinePackageConfig offlinePackage = entry.getValue();
                    JSONObject packageObject = new JSONObject();
                    // getClass() throws NullPointerException for a null package value; that
                    // exception is not a JSONException, so it leaves run before the file is
                    // opened.
                    offlinePackage.getClass();
                    if (offlinePackage.getDict() != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = offlinePackage.getDict().iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        packageObject.put("dict", array);
                    }
                    if (offlinePackage.getPdct() != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = offlinePackage.getPdct().iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        packageObject.put("pdct", array);
                    }
                    if (offlinePackage.getTrnsl() != null) {
                        JSONArray array = new JSONArray();
                        Iterator<String> iterator = offlinePackage.getTrnsl().iterator();
                        while (iterator.hasNext()) {
                            array.put(iterator.next());
                        }
                        packageObject.put("trnsl", array);
                    }
                    packagesObject.put(entry.getKey(), packageObject);
                }
                jsonObject.put("offlinePackages", packagesObject);
            }
            // Each present component map is converted by ConfigRepository.toJson and stored in
            // offlineComponents under the same short key; absent maps are skipped, so the object
            // can be empty.
            ListenerListChain c = settings.listener;
            if (c != null) {
                JSONObject componentsObject = new JSONObject();
                ArrayMap ocr = c.ocr;
                if (ocr != null) {
                    componentsObject.put("ocr", ConfigRepository.toJson(ocr));
                }
                ArrayMap pdct = c.pdct;
                if (pdct != null) {
                    componentsObject.put("pdct", ConfigRepository.toJson(pdct));
                }
                ArrayMap dtctr = c.dtctr;
                if (dtctr != null) {
                    componentsObject.put("dtctr", ConfigRepository.toJson(dtctr));
                }
                ArrayMap dict = c.dict;
                if (dict != null) {
                    componentsObject.put("dict", ConfigRepository.toJson(dict));
                }
                ArrayMap trnsl = c.trnsl;
                if (trnsl != null) {
                    componentsObject.put("trnsl", ConfigRepository.toJson(trnsl));
                }
                jsonObject.put("offlineComponents", componentsObject);
            }
            String lastTranslation = settings.inputText;
            if (lastTranslation != null) {
                jsonObject.put("lastTranslation", lastTranslation);
            }
            jsonObject.put("lastOfflineMode", settings.lastOfflineMode);
            String lastDict = settings.lastText;
            if (lastDict != null) {
                jsonObject.put("lastDict", lastDict);
            }
            jsonObject.put("lastCursorPosition", settings.lastCursorPosition);
            jsonObject.put("lastLVFavoritesItemIndex", settings.lastLVFavoritesItemIndex);
            // The source and target top-usage lists come from getTexts() and getTranslations() and
            // are written under langsTopUsageSource and langsTopUsageTarget.
            if (settings.getTexts() != null) {
                JSONArray array = new JSONArray();
                Iterator<String> iterator = settings.getTexts().iterator();
                while (iterator.hasNext()) {
                    array.put(iterator.next());
                }
                jsonObject.put("langsTopUsageSource", array);
            }
            if (settings.getTranslations() != null) {
                JSONArray array = new JSONArray();
                Iterator<String> iterator = settings.getTranslations().iterator();
                while (iterator.hasNext()) {
                    array.put(iterator.next());
                }
                jsonObject.put("langsTopUsageTarget", array);
            }
            jsonObject.put("predictorValidKeyboardHeight", settings.timeoutSeconds);
            if (settings.asrNativeLangs != null) {
                JSONArray array = new JSONArray();
                Iterator<String> iterator = settings.asrNativeLangs.iterator();
                while (iterator.hasNext()) {
                    array.put(iterator.next());
                }
                jsonObject.put("asrNativeLangs", array);
            }
            // Each locale is stored as its language, a comma, then its country; for example en-US
            // becomes "en,US", and a locale with no country becomes "en,".
            if (settings.getLanguages() != null) {
                JSONArray array = new JSONArray();
                Iterator<Locale> iterator = settings.getLanguages().iterator();
                while (iterator.hasNext()) {
                    Locale locale = iterator.next();
                    // Reading the field makes sure TextUtils3 is initialized
                    Pattern localePattern = TextUtils3.TRIM_PATTERN;
                    array.put(locale.getLanguage() + "," + locale.getCountry());
                }
                jsonObject.put("ttsNativeLocales", array);
            }
            // Stays null if any put throws JSONException. The write below then fails with
            // NullPointerException, which its catch logs.
            jsonArray = jsonObject.toString();
        } catch (JSONException e) {
            // Ignore
        }
        // The file is opened only after serialization has finished, so the JSON text is complete
        // before any byte is written.
        Context appContext = repository.appContext;
        FileOutputStream fileOutputStream = null;
        try {
            try {
                // Mode 0 is Context.MODE_PRIVATE, which replaces any existing content instead of
                // appending to it.
                fileOutputStream = appContext.openFileOutput("translate_config.txt", 0);
                // getBytes() uses the platform default charset, which is UTF-8 on Android, so
                // non-ASCII titles and texts are written as UTF-8.
                fileOutputStream.write(jsonArray.getBytes());
                fileOutputStream.flush();
            } catch (Exception e2) {
                // Catching Exception covers an IOException from open or write and the
                // NullPointerException from a null text; either is logged, and run then returns
                // normally.
                Log.e("ConfigFileWriter", "Failed to write translate_config.txt", e2);
            }
        } finally {
            // The stream is closed on every path, including when openFileOutput failed and
            // fileOutputStream is still null when it is passed to closeStream.
            IOUtils.closeStream(fileOutputStream);
        }
    }
}
