/*
 * Turns a JSON configuration document into a ConfigResult made of nine sections: tr, asr, ocr,
 * url, langs, offline, features, predictor and smart_alerts. parse decodes the stream as UTF-8,
 * wraps it in an Android JsonReader and hands it to parseConfig. parseConfig walks the top-level
 * keys in any order and gives each known key a nested loop that consumes exactly its value,
 * skipping unknown keys. readStringArray, readStringList and readComponentMap each consume one
 * array or object and leave the reader on the token after it. Every section and several
 * subsections are required; when one is missing the code calls ErrorReporter.illegalArgument and
 * returns null instead of a partial result.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.mt.io.StreamParser;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.builders.MapBuilder;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so all parsing state lives in the locals of a single parseConfig call and one
 * instance can serve several parse calls.
 */
public final class ConfigParser implements StreamParser {
    /**
     * Expects the reader to sit just before the top-level JSON object and consumes it through its
     * closing brace. Each case assigns its own section local, so a repeated key replaces the
     * earlier value. Returns the assembled ConfigResult, or null after
     * ErrorReporter.illegalArgument when a required piece is absent; an early return null from a
     * nested case abandons every section already read.
     */
    public static final ConfigResult parseConfig(final JsonReader reader) throws IOException {
        // Each of these nine locals stays null until its key is parsed; the check after the loop
        // needs all nine, so adding or removing a section means changing that check and the
        // ConfigResult call together.
        WidgetSizeResolver trConfig = null;
        AsrConfig asrConfig = null;
        OcrConfig ocrConfig = null;
        UrlConfig userIdProvider = null;
        ConfigLangs taskSource = null;
        OfflineConfig offlineConfig = null;
        FeaturesConfig featuresConfig = null;
        WidgetSizeResolver predictorConfig = null;
        SmartAlertsConfig alarmConfig = null;
        reader.beginObject();
        // Runs until the closing brace of the top-level object; each pass must consume one name
        // and its entire value, or the next nextName call lands on the wrong token.
        while (reader.hasNext()) {
            final String nextName = reader.nextName();
            if (nextName == null) {
                reader.skipValue();
            } else {
                // Unknown keys fall to default, where skipValue consumes the whole value, nested
                // objects and arrays included, so the loop stays aligned on the next key.
                switch (nextName) {
                    // Every language list is optional. A list that is absent becomes the shared
                    // empty list, so ConfigLangs never receives null.
                    case "langs": {
                        reader.beginObject();
                        List ocrLangs = null;
                        List syn = null;
                        List ant = null;
                        List deriv = null;
                        List exmpls = null;
                        List pdct = null;
                        List dict = null;
                        List trnsl = null;
                        while (reader.hasNext()) {
                            final String nextName2 = reader.nextName();
                            if (nextName2 == null) {
                                reader.skipValue();
                            } else {
                                switch (nextName2) {
                                    case "ocr":
                                        ocrLangs = readStringArray(reader);
                                        break;
                                    case "syn":
                                        syn = readStringArray(reader);
                                        break;
                                    case "ant":
                                        ant = readStringArray(reader);
                                        break;
                                    case "deriv":
                                        deriv = readStringArray(reader);
                                        break;
                                    case "exmpls":
                                        exmpls = readStringArray(reader);
                                        break;
                                    case "pdct":
                                        pdct = readStringArray(reader);
                                        break;
                                    case "dict":
                                        dict = readStringArray(reader);
                                        break;
                                    case "trnsl":
                                        trnsl = readStringArray(reader);
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                        }
                        // endObject consumes the closing brace so the outer loop resumes at the
                        // next top-level key; it would throw if tokens were left unread, which the
                        // read-or-skip switch prevents.
                        reader.endObject();
                        if (ocrLangs == null) {
                            ocrLangs = CollectionsKt.emptyList();
                        }
                        if (syn == null) {
                            syn = CollectionsKt.emptyList();
                        }
                        if (ant == null) {
                            ant = CollectionsKt.emptyList();
                        }
                        if (deriv == null) {
                            deriv = CollectionsKt.emptyList();
                        }
                        if (exmpls == null) {
                            exmpls = CollectionsKt.emptyList();
                        }
                        if (pdct == null) {
                            pdct = CollectionsKt.emptyList();
                        }
                        if (dict == null) {
                            dict = CollectionsKt.emptyList();
                        }
                        if (trnsl == null) {
                            trnsl = CollectionsKt.emptyList();
                        }
                        taskSource = new ConfigLangs(ocrLangs, ant, syn, deriv, exmpls, pdct, dict, trnsl);
                        break;
                    }
                    case "predictor": {
                        // Left at 0 when valid_keyboard_height_pct is absent, so even "predictor":
                        // {} yields a WidgetSizeResolver and satisfies the final check.
                        int validKeyboardHeightPct = 0;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            if (Intrinsics.areEqual(reader.nextName(), "valid_keyboard_height_pct")) {
                                // nextInt also accepts a quoted integer such as "40", but throws
                                // NumberFormatException for a value like 1.5 that cannot be held
                                // exactly in an int.
                                validKeyboardHeightPct = reader.nextInt();
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                        predictorConfig = new WidgetSizeResolver(validKeyboardHeightPct);
                        break;
                    }
                    // Needs both a swipe and a training object; if either is missing, control
                    // passes the break and reaches the error report below.
                    case "smart_alerts": {
                        reader.beginObject();
                        SwipeSettings swipeSettings = null;
                        TrainingConfig trainingConfig = null;
                        while (reader.hasNext()) {
                            final String nextName3 = reader.nextName();
                            if (Intrinsics.areEqual(nextName3, "swipe")) {
                                // Swipe values default to false and 0, so an empty swipe object
                                // still counts as present.
                                boolean swipeEnabled = false;
                                int recReps = 0;
                                int recLength = 0;
                                int repeatAfter = 0;
                                int showMaxTimes = 0;
                                reader.beginObject();
                                while (reader.hasNext()) {
                                    final String nextName4 = reader.nextName();
                                    if (nextName4 == null) {
                                        reader.skipValue();
                                    } else {
                                        switch (nextName4) {
                                            case "show_max_times":
                                                showMaxTimes = reader.nextInt();
                                                break;
                                            case "repeat_after":
                                                repeatAfter = reader.nextInt();
                                                break;
                                            case "enabled":
                                                swipeEnabled = reader.nextBoolean();
                                                break;
                                            case "rec_reps":
                                                recReps = reader.nextInt();
                                                break;
                                            case "rec_length":
                                                recLength = reader.nextInt();
                                                break;
                                            default:
                                                reader.skipValue();
                                                break;
                                        }
                                    }
                                }
                                reader.endObject();
                                // Arguments go enabled, rec_reps, rec_length, repeat_after,
                                // show_max_times, which is not the order the keys are matched
                                // above.
                                swipeSettings = new SwipeSettings(swipeEnabled, recReps, recLength, repeatAfter, showMaxTimes);
                            }
                            else if (Intrinsics.areEqual(nextName3, "training")) {
                                boolean enabled = false;
                                List trainingTimes = null;
                                reader.beginObject();
                                while (reader.hasNext()) {
                                    final String nextName5 = reader.nextName();
                                    if (Intrinsics.areEqual(nextName5, "enabled")) {
                                        enabled = reader.nextBoolean();
                                    }
                                    else if (Intrinsics.areEqual(nextName5, "training_times")) {
                                        // Each training_times element is read with nextInt into
                                        // the list from Analytics.beginList, and endArray then
                                        // consumes the closing bracket, so [10, 20] gives the list
                                        // [10, 20].
                                        ArrayList times = Analytics.beginList(reader);
                                        trainingTimes = times;
                                        while (reader.hasNext()) {
                                            times.add(reader.nextInt());
                                        }
                                        reader.endArray();
                                    }
                                    else {
                                        reader.skipValue();
                                    }
                                }
                                reader.endObject();
                                // Training needs no keys: an empty training object gives enabled
                                // false and an empty list of times.
                                if (trainingTimes == null) {
                                    trainingTimes = CollectionsKt.emptyList();
                                }
                                trainingConfig = new TrainingConfig(trainingTimes, enabled);
                            }
                            else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // The break sits inside the success branch, so a missing swipe or training
                        // falls through to the report and return below.
                        if (swipeSettings != null && trainingConfig != null) {
                            alarmConfig = new SmartAlertsConfig(swipeSettings, trainingConfig);
                            break;
                        }
                        // Returning here ends parseConfig at once; the outer loop and the final
                        // check never run, so keys after smart_alerts in the document are not
                        // read.
                        ErrorReporter.illegalArgument("Failed requirement.");
                        return null;
                    }
                    case "tr": {
                        reader.beginObject();
                        // tr reuses the WidgetSizeResolver type with max_text_len, which stays 0
                        // when absent.
                        int maxTextLen = 0;
                        while (reader.hasNext()) {
                            if (Intrinsics.areEqual(reader.nextName(), "max_text_len")) {
                                maxTextLen = reader.nextInt();
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                        trConfig = new WidgetSizeResolver(maxTextLen);
                        break;
                    }
                    case "asr": {
                        reader.beginObject();
                        List disableVad = null;
                        List disableContinuous = null;
                        while (reader.hasNext()) {
                            final String nextName6 = reader.nextName();
                            // Both lists are optional, and keys other than these two are skipped.
                            if (Intrinsics.areEqual(nextName6, "speechkit_disable_continuous")) {
                                disableContinuous = readStringArray(reader);
                            }
                            else if (Intrinsics.areEqual(nextName6, "speechkit_disable_vad")) {
                                disableVad = readStringArray(reader);
                            }
                            else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // An absent list becomes an empty one, so AsrConfig always gets two lists,
                        // disableContinuous first and disableVad second.
                        if (disableContinuous == null) {
                            disableContinuous = CollectionsKt.emptyList();
                        }
                        if (disableVad == null) {
                            disableVad = CollectionsKt.emptyList();
                        }
                        asrConfig = new AsrConfig(disableContinuous, disableVad);
                        break;
                    }
                    case "ocr": {
                        reader.beginObject();
                        // Absent keys keep these defaults, -1 for both thresholds and
                        // Integer.MAX_VALUE for the line count, unlike the zero defaults in the
                        // other sections.
                        int realtimeThreshold = -1;
                        int coRecognitionLines = Integer.MAX_VALUE;
                        int coRecognitionThreshold = -1;
                        while (reader.hasNext()) {
                            final String nextName7 = reader.nextName();
                            if (nextName7 == null) {
                                reader.skipValue();
                            } else {
                                switch (nextName7) {
                                    case "online_realtime_threshold":
                                        realtimeThreshold = reader.nextInt();
                                        break;
                                    case "online_co_recognition_lines":
                                        coRecognitionLines = reader.nextInt();
                                        break;
                                    case "online_co_recognition_threshold":
                                        coRecognitionThreshold = reader.nextInt();
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                        }
                        reader.endObject();
                        // OcrConfig is built empty and filled through its fields, so a new OCR
                        // setting needs both a case above and an assignment here.
                        ocrConfig = new OcrConfig();
                        ocrConfig.realtimeThreshold = realtimeThreshold;
                        ocrConfig.coRecognitionThreshold = coRecognitionThreshold;
                        ocrConfig.coRecognitionLines = coRecognitionLines;
                        break;
                    }
                    case "url": {
                        reader.beginObject();
                        String proxy = null;
                        while (reader.hasNext()) {
                            // Only proxy is kept; nextString throws if proxy holds a JSON null, so
                            // the empty-string default applies only when the key is absent.
                            if (Intrinsics.areEqual(reader.nextName(), "proxy")) {
                                proxy = reader.nextString();
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // A missing proxy becomes an empty string, so UrlConfig never
                        // receives null.
                        userIdProvider = new UrlConfig(proxy == null ? "" : proxy);
                        break;
                    }
                    // packages, mappings and components must all appear, in any order; other keys
                    // inside offline are skipped.
                    case "offline": {
                        reader.beginObject();
                        JsonYandexConfig.Mappings offlineBridge = null;
                        Map<String, OfflinePackageConfig> packages = null;
                        OfflineComponents components = null;
                        while (reader.hasNext()) {
                            final String offlineName = reader.nextName();
                            if (offlineName == null) {
                                reader.skipValue();
                            } else {
                                switch (offlineName) {
                                    case "packages": {
                                        // A fresh LinkedHashMap keeps packages in document order;
                                        // if packages appears twice, the second map replaces the
                                        // first.
                                        packages = new LinkedHashMap<>();
                                        reader.beginObject();
                                        while (reader.hasNext()) {
                                            // Each package name must map to an object; within one
                                            // packages object a repeated name overwrites the
                                            // earlier entry through put.
                                            final String packageName = reader.nextName();
                                            reader.beginObject();
                                            List ocr = null;
                                            List dtctr = null;
                                            List pdct = null;
                                            List dict = null;
                                            List trnsl = null;
                                            List fixlist = null;
                                            while (reader.hasNext()) {
                                                final String packageKey = reader.nextName();
                                                if (packageKey == null) {
                                                    reader.skipValue();
                                                } else {
                                                    switch (packageKey) {
                                                        case "fixlist":
                                                            fixlist = readStringList(reader);
                                                            break;
                                                        case "ocr":
                                                            ocr = readStringList(reader);
                                                            break;
                                                        case "dict":
                                                            dict = readStringList(reader);
                                                            break;
                                                        case "pdct":
                                                            pdct = readStringList(reader);
                                                            break;
                                                        case "dtctr":
                                                            dtctr = readStringList(reader);
                                                            break;
                                                        case "trnsl":
                                                            trnsl = readStringList(reader);
                                                            break;
                                                        default:
                                                            reader.skipValue();
                                                            break;
                                                    }
                                                }
                                            }
                                            reader.endObject();
                                            // Absent lists become empty, so {"ocr": ["a"]} yields
                                            // ocr ["a"] with the other five empty. Arguments
                                            // follow ocr, dtctr, pdct, dict, trnsl, fixlist, not
                                            // the case order of the switch.
                                            packages.put(packageName,
                                                    new OfflinePackageConfig(ocr == null ? CollectionsKt.emptyList() : ocr,
                                                    dtctr == null ? CollectionsKt.emptyList() : dtctr,
                                                    pdct == null ? CollectionsKt.emptyList() : pdct,
                                                    dict == null ? CollectionsKt.emptyList() : dict,
                                                    trnsl == null ? CollectionsKt.emptyList() : trnsl,
                                                    fixlist == null ? CollectionsKt.emptyList() : fixlist));
                                        }
                                        reader.endObject();
                                        break;
                                    }
                                    case "mappings": {
                                        reader.beginObject();
                                        Map<String, String> ocrMappings = null;
                                        while (reader.hasNext()) {
                                            // Only the ocr entry is kept; without it setOcr gets
                                            // an empty map, so "mappings": {} still counts as
                                            // present.
                                            if (Intrinsics.areEqual(reader.nextName(), "ocr")) {
                                                ocrMappings = new LinkedHashMap<>();
                                                reader.beginObject();
                                                while (reader.hasNext()) {
                                                    // Java evaluates arguments left to right, so
                                                    // nextName reads the key before nextString reads its
                                                    // value; each value must be a string or number, and
                                                    // a repeated key keeps the last value.
                                                    ocrMappings.put(reader.nextName(), reader.nextString());
                                                }
                                                reader.endObject();
                                            } else {
                                                reader.skipValue();
                                            }
                                        }
                                        reader.endObject();
                                        offlineBridge = new JsonYandexConfig.Mappings();
                                        offlineBridge.setOcr(ocrMappings == null ? MapsKt.emptyMap() : ocrMappings);
                                        break;
                                    }
                                    case "components": {
                                        // Each of the six component kinds is an object read by
                                        // readComponentMap; kinds that are absent become empty
                                        // maps in the constructor call below.
                                        reader.beginObject();
                                        Map<String, ResourceRecord> ocr = null;
                                        Map<String, ResourceRecord> dtctr = null;
                                        Map<String, ResourceRecord> pdct = null;
                                        Map<String, ResourceRecord> dict = null;
                                        Map<String, ResourceRecord> trnsl = null;
                                        Map<String, ResourceRecord> fixlist = null;
                                        while (reader.hasNext()) {
                                            final String componentKey = reader.nextName();
                                            if (componentKey == null) {
                                                reader.skipValue();
                                            } else {
                                                switch (componentKey) {
                                                    case "fixlist":
                                                        fixlist = readComponentMap(reader);
                                                        break;
                                                    case "ocr":
                                                        ocr = readComponentMap(reader);
                                                        break;
                                                    case "dict":
                                                        dict = readComponentMap(reader);
                                                        break;
                                                    case "pdct":
                                                        pdct = readComponentMap(reader);
                                                        break;
                                                    case "dtctr":
                                                        dtctr = readComponentMap(reader);
                                                        break;
                                                    case "trnsl":
                                                        trnsl = readComponentMap(reader);
                                                        break;
                                                    default:
                                                        reader.skipValue();
                                                        break;
                                                }
                                            }
                                        }
                                        reader.endObject();
                                        // Argument order is ocr, dtctr, pdct, dict, trnsl,
                                        // fixlist, the same as for OfflinePackageConfig above.
                                        components = new OfflineComponents(ocr == null ? MapsKt.emptyMap() : ocr,
                                                dtctr == null ? MapsKt.emptyMap() : dtctr,
                                                pdct == null ? MapsKt.emptyMap() : pdct,
                                                dict == null ? MapsKt.emptyMap() : dict,
                                                trnsl == null ? MapsKt.emptyMap() : trnsl,
                                                fixlist == null ? MapsKt.emptyMap() : fixlist);
                                        break;
                                    }
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                        }
                        reader.endObject();
                        // As in smart_alerts, the break runs only on success; a missing mappings,
                        // packages or components object reaches the report below.
                        if (offlineBridge != null && packages != null && components != null) {
                            offlineConfig = new OfflineConfig(offlineBridge, packages, components);
                            break;
                        }
                        ErrorReporter.illegalArgument("Failed requirement.");
                        return null;
                    }
                    // offline_offer, updater and alice_web_chat are all required; the null checks
                    // after this loop report the first one missing.
                    case "features": {
                        reader.beginObject();
                        OfflineOfferConfig offlineOfferConfig = null;
                        UpdaterConfig updaterConfig = null;
                        AliceWebChatConfig completerState = null;
                        while (reader.hasNext()) {
                            final String nextName8 = reader.nextName();
                            if (nextName8 == null) {
                                reader.skipValue();
                            }
                            else {
                                switch (nextName8) {
                                    case "offline_offer": {
                                        reader.beginObject();
                                        // offline_offer values default to false and 0 and are
                                        // copied onto a fresh OfflineOfferConfig once its object
                                        // closes.
                                        boolean enabled = false;
                                        int repeatAfterDays = 0;
                                        int spaceLimitMb = 0;
                                        int usageTimeoutDays = 0;
                                        while (reader.hasNext()) {
                                            final String offerName = reader.nextName();
                                            if (offerName == null) {
                                                reader.skipValue();
                                            }
                                            else {
                                                switch (offerName) {
                                                    case "enabled":
                                                        enabled = reader.nextBoolean();
                                                        break;
                                                    case "repeat_after_days":
                                                        repeatAfterDays = reader.nextInt();
                                                        break;
                                                    case "space_limit_mb":
                                                        spaceLimitMb = reader.nextInt();
                                                        break;
                                                    case "usage_timeout_days":
                                                        usageTimeoutDays = reader.nextInt();
                                                        break;
                                                    default:
                                                        reader.skipValue();
                                                        break;
                                                }
                                            }
                                        }
                                        reader.endObject();
                                        offlineOfferConfig = new OfflineOfferConfig();
                                        offlineOfferConfig.enabled = enabled;
                                        offlineOfferConfig.spaceLimitMb = spaceLimitMb;
                                        offlineOfferConfig.repeatAfterDays = repeatAfterDays;
                                        offlineOfferConfig.usageTimeoutDays = usageTimeoutDays;
                                        break;
                                    }
                                    case "alice_web_chat": {
                                        reader.beginObject();
                                        // Starts as an empty map so query_params_extension may be
                                        // absent; it is typed Object to hold either that map or
                                        // the built one, and is cast back to Map at construction.
                                        Object queryParams = MapsKt.emptyMap();
                                        String platformName = null;
                                        String appId = null;
                                        while (reader.hasNext()) {
                                            final String nextName9 = reader.nextName();
                                            if (nextName9 == null) {
                                                reader.skipValue();
                                            }
                                            else {
                                                switch (nextName9) {
                                                    case "platform_name":
                                                        platformName = reader.nextString();
                                                        break;
                                                    case "app_id":
                                                        appId = reader.nextString();
                                                        break;
                                                    case "query_params_extension": {
                                                        final MapBuilder eventParams = new MapBuilder();
                                                        reader.beginObject();
                                                        while (reader.hasNext()) {
                                                            // As with the ocr mappings, the key is read before
                                                            // its value; a repeated key in the extension ends as
                                                            // a single entry.
                                                            eventParams.put(reader.nextName(), reader.nextString());
                                                        }
                                                        reader.endObject();
                                                        queryParams = eventParams.build();
                                                        break;
                                                    }
                                                    default:
                                                        reader.skipValue();
                                                        break;
                                                }
                                            }
                                        }
                                        reader.endObject();
                                        // Blank means empty or whitespace only, so "" and "  " are
                                        // turned into null and reported the same way as a missing
                                        // platform_name.
                                        if (platformName == null || StringsKt.isBlank(platformName)) {
                                            platformName = null;
                                        }
                                        if (platformName == null) {
                                            ErrorReporter.illegalArgument("Missing or blank alice_web_chat.platform_name");
                                            // These returns fire inside the features loop, before
                                            // the checks after it, so a bad alice_web_chat stops
                                            // parsing even when offline_offer or updater is also
                                            // missing.
                                            return null;
                                        }
                                        if (appId == null || StringsKt.isBlank(appId)) {
                                            appId = null;
                                        }
                                        if (appId == null) {
                                            ErrorReporter.illegalArgument("Missing or blank alice_web_chat.app_id");
                                            return null;
                                        }
                                        completerState = new AliceWebChatConfig(platformName, appId, (Map) queryParams);
                                        break;
                                    }
                                    case "updater": {
                                        reader.beginObject();
                                        // Only enabled reaches UpdaterConfig, and it stays false
                                        // when absent.
                                        boolean updaterEnabled = false;
                                        while (reader.hasNext()) {
                                            final String name = reader.nextName();
                                            if (name == null) {
                                                reader.skipValue();
                                            }
                                            else {
                                                switch (name) {
                                                    case "enabled":
                                                        updaterEnabled = reader.nextBoolean();
                                                        break;
                                                    case "baseUrl":
                                                        reader.nextString();
                                                        break;
                                                    case "minShowUpdateDialogMinutes":
                                                        reader.nextInt();
                                                        break;
                                                    case "periodicUpdateCheckMinutes":
                                                        reader.nextInt();
                                                        break;
                                                    default:
                                                        reader.skipValue();
                                                        break;
                                                }
                                            }
                                        }
                                        reader.endObject();
                                        updaterConfig = new UpdaterConfig(updaterEnabled);
                                        break;
                                    }
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                        }
                        reader.endObject();
                        // The checks run in this order, so when several subsections are missing
                        // the first one checked decides the message.
                        if (offlineOfferConfig == null) {
                            ErrorReporter.illegalArgument("Required value was null.");
                            return null;
                        }
                        if (updaterConfig == null) {
                            ErrorReporter.illegalArgument("Required value was null.");
                            return null;
                        }
                        if (completerState == null) {
                            ErrorReporter.illegalArgument("Missing features.alice_web_chat");
                            return null;
                        }
                        featuresConfig = new FeaturesConfig(offlineOfferConfig, updaterConfig, completerState);
                        break;
                    }
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        // Every section is required: for a document without predictor, predictorConfig stays null
        // and the result is the report below instead of a ConfigResult.
        if (trConfig != null && asrConfig != null && ocrConfig != null && userIdProvider != null && taskSource != null
                && offlineConfig != null && featuresConfig != null && predictorConfig != null && alarmConfig != null) {
            // Arguments go tr, asr, ocr, url, langs, offline, features, predictor, smart_alerts,
            // whatever order the sections had in the JSON.
            return new ConfigResult(trConfig, asrConfig, ocrConfig, userIdProvider, taskSource, offlineConfig, featuresConfig,
                    predictorConfig, alarmConfig);
        }
        ErrorReporter.illegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Consumes one JSON array into the list from Analytics.beginList and then calls endArray; an
     * empty array gives an empty list. nextString also returns numbers in their string form, so
     * [1, "a"] becomes ["1", "a"].
     */
    public static ArrayList<String> readStringArray(final JsonReader jsonReader) throws IOException {
        final ArrayList<String> list = Analytics.beginList(jsonReader);
        while (jsonReader.hasNext()) {
            list.add(jsonReader.nextString());
        }
        jsonReader.endArray();
        return list;
    }

    /**
     * Reads an object whose keys name components and whose values are record objects, keeping
     * document order in a LinkedHashMap; a repeated component name keeps the last record.
     */
    public static LinkedHashMap<String, ResourceRecord> readComponentMap(final JsonReader jsonReader) throws IOException {
        final LinkedHashMap<String, ResourceRecord> componentMap = new LinkedHashMap<>();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each component name must be followed by an object; beginObject throws on any other
            // value type.
            final String nextName = jsonReader.nextName();
            jsonReader.beginObject();
            // Absent string fields end as "" and absent numbers as 0L, so a record holding only
            // url still yields a full ResourceRecord.
            String url = null;
            long size = 0L;
            long date = 0L;
            long uncompressedSize = 0L;
            String version = null;
            String md5 = null;
            while (jsonReader.hasNext()) {
                final String nextName2 = jsonReader.nextName();
                if (nextName2 == null) {
                    jsonReader.skipValue();
                }
                else {
                    switch (nextName2) {
                        case "version":
                            version = jsonReader.nextString();
                            break;
                        case "uncompressedSize":
                            // nextLong lets sizes and dates go past the int range; a value with a
                            // fraction, or one outside the long range, throws
                            // NumberFormatException.
                            uncompressedSize = jsonReader.nextLong();
                            break;
                        case "url":
                            url = jsonReader.nextString();
                            break;
                        case "size":
                            size = jsonReader.nextLong();
                            break;
                        case "md5":
                            md5 = jsonReader.nextString();
                            break;
                        case "date":
                            date = jsonReader.nextLong();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            String urlValue = url;
            if (url == null) {
                urlValue = "";
            }
            String md5Value = md5;
            if (md5 == null) {
                md5Value = "";
            }
            String versionValue = version;
            if (version == null) {
                versionValue = "";
            }
            jsonReader.endObject();
            // Arguments go url, md5, date, size, version, uncompressedSize; for {"url": "u",
            // "size": 10} the record is ("u", "", 0, 10, "", 0).
            componentMap.put(nextName, new ResourceRecord(urlValue, md5Value, date, size, versionValue, uncompressedSize));
        }
        jsonReader.endObject();
        return componentMap;
    }

    /**
     * Same body as readStringArray; it reads the per-package lists under offline.packages.
     */
    public static ArrayList<String> readStringList(final JsonReader jsonReader) throws IOException {
        final ArrayList<String> list = Analytics.beginList(jsonReader);
        while (jsonReader.hasNext()) {
            list.add(jsonReader.nextString());
        }
        jsonReader.endArray();
        return list;
    }

    /**
     * Implements StreamParser: reads the whole stream as one config and returns the ConfigResult,
     * or null when parseConfig returns null. The JsonReader is closed on both paths, and closing
     * it also closes the InputStreamReader and, with it, the caller's stream.
     */
    @Override
    public final Object parse(final InputStream inputStream) {
        try {
            // The charset is fixed to UTF-8 rather than the platform default.
            final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, kotlin.text.Charsets.UTF_8);
            final JsonReader jsonReader = new JsonReader(inputStreamReader);
            final ConfigResult result;
            try {
                result = parseConfig(jsonReader);
            } catch (Throwable e) {
                // closeFinally closes the reader and keeps e as the exception that propagates; a
                // failure from close is attached to e as suppressed.
                kotlin.io.CloseableKt.closeFinally(jsonReader, e);
                throw e;
            }
            jsonReader.close();
            return result;
        } catch (Throwable e) {
            // rethrowUnchecked throws e itself, so this throw never completes; it only shows the
            // compiler that this path ends, and e leaves parse unwrapped even when it is checked.
            throw rethrowUnchecked(e);
        }
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked under erasure and never fails at run time, so any Throwable,
        // checked or not, is thrown as it is.
        throw (T) thrown;
    }
}
