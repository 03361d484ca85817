/*
 * Static, stateless helpers that turn user and app actions into analytics reports. Most public
 * methods build a small map of string parameters, or a JSON-shaped string, from their arguments
 * and pass it to the Logger singleton: through logResource under a numeric id, or through logEvent
 * under a literal event name. Private builders give each event family the same keys: storage,
 * try/close, voice, paste, package, on/off, collection, record and count maps. A few reports
 * bypass Logger and call YandexMetrica directly, and several public methods only delegate to
 * another helper. Values such as settings, session id, orientation and referrer are read when the
 * call is made.
 */
package ru.yandex.translate.core.stats;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaInternal;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.ocr.ImagePath;
import ru.yandex.common.models.ILangPair;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.models.SettingTypeEnum;
import ru.yandex.translate.core.models.TextDeleteEnum;
import ru.yandex.translate.core.models.TextPasteEnum;
import ru.yandex.translate.core.offline.domains.OfflinePkg;
import ru.yandex.translate.core.translate.TrSessionFactory;
import ru.yandex.translate.core.tts.models.TtsHolder;
import ru.yandex.translate.events.OnSoftKeyboardShowEvent;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.utils.NetworkUtils;
import ru.yandex.translate.utils.Utils;

/**
 * Helpers for sending metrica events
 */
public final class LoggerHelper {
    /**
     * Builds a JSON-shaped string by hand with five settings as 0/1 keyed by their SettingTypeEnum
     * names, then the CPU ABI, then "hot" or "cold", then the launch time as a quoted string. For
     * example, isHot true and launchTime 350 give "type":"hot", "launch_time":"350".
     */
    public static void logAppLaunch(final boolean isHot, final long launchTime, final String abi) {
        final AppPreferences preferences = AppPreferences.getInstance();
        // Locale.US keeps the %d digits as ASCII whatever the device locale is, so the numbers in
        // the string do not change with the user's language.
        final String format = String.format(Locale.US,
                "{\"settings\": {\"%s\":%d, \"%s\":%d, \"%s\":%d, \"%s\":%d, \"%s\":%d}, " +
                        "\"abi\":\"%s\", \"type\":\"%s\", \"launch_time\":\"%s\"}",
                SettingTypeEnum.DETECT_LANG.toString(), CommonUtils.booleanToInt(preferences.isDefineLang()),
                SettingTypeEnum.SHOW_PREDICT.toString(), CommonUtils.booleanToInt(preferences.isTranslateTips()),
                SettingTypeEnum.TR_ENTER.toString(), CommonUtils.booleanToInt(preferences.isEnterToTranslate()),
                SettingTypeEnum.TR_OFFLINE.toString(), CommonUtils.booleanToInt(preferences.isOfflineMode()),
                SettingTypeEnum.FAST_TR.toString(), CommonUtils.booleanToInt(preferences.isFastTr()),
                getCpuAbi(),
                isHot ? "hot" : "cold", String.valueOf(launchTime));
        Logger.getInstance().logResource(2131756001, format);
    }

    /**
     * Before Lollipop only the single Build.CPU_ABI value exists. From Lollipop on, SUPPORTED_ABIS
     * is ordered by preference, so element 0 is the primary ABI.
     */
    private static String getCpuAbi() {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) ?
                Build.CPU_ABI :
                Build.SUPPORTED_ABIS[0];
    }

    public static void logStorageSpace(final int spaceInMb, final String packageList) {
        sendStorageReport(2131756067, spaceInMb, packageList);
    }

    public static void logStorageCleanup(final int spaceInMb, final String packageList) {
        sendStorageReport(2131756065, spaceInMb, packageList);
    }

    public static void logStorageUpdate(final int spaceInMb, final String packageList) {
        sendStorageReport(2131756066, spaceInMb, packageList);
    }

    /**
     * Shared by the three storage reports, which differ only in the id. Free space is sent as a
     * decimal string of megabytes and the package list exactly as given; a null list becomes a
     * null map value, which HashMap accepts.
     */
    private static void sendStorageReport(final int logAction, final int spaceInMb, final String packageList) {
        final Map<String, String> params = new HashMap<>();
        params.put("disk_free_space", String.valueOf(spaceInMb));
        params.put("offline_packages", packageList);
        Logger.getInstance().logResource(logAction, params);
    }

    public static void logFirstLaunchHint() {
        Logger.getInstance().logResource(2131756024);
    }

    public static void logSettingsOpened() {
        Logger.getInstance().logResource(2131756028);
    }

    public static void logSearchOpened() {
        Logger.getInstance().logResource(2131756023);
    }

    public static void logHistoryOpened() {
        Logger.getInstance().logResource(2131756078);
    }

    /** GUESS: event name, after logHistoryOpened, for the favourites tab. */
    public static void logFavoritesOpen() {
        // Sent by literal name through logEvent with an empty map, not through a numeric id as the
        // neighbouring screen reports are.
        Logger.getInstance().logEvent("favorites_opened", new HashMap<>());
    }

    /** GUESS: event names; the position of the chosen history or favourites item. */
    public static void logHistorySelect(final int pos) {
        logListSelect("history_select", pos);
    }

    public static void logFavoritesSelect(final int pos) {
        logListSelect("favorites_select", pos);
    }

    /**
     * Gives the history and favourites selections one layout: the position goes under "pos" as a
     * decimal string, and only the event name differs.
     */
    private static void logListSelect(final String event, final int pos) {
        final Map<String, String> params = new HashMap<>();
        params.put("pos", String.valueOf(pos));
        Logger.getInstance().logEvent(event, params);
    }

    public static void logFreeSpacePackages(final int spaceInMb, final int packagesCount) {
        final Map<String, String> params = new HashMap<>();
        params.put("free_space", String.valueOf(spaceInMb));
        params.put("packages_count", String.valueOf(packagesCount));
        Logger.getInstance().logResource(2131756077, params);
    }

    /**
     * Shares one id with logMisclick. The three outcomes differ only in the "type" value: "try",
     * "close" or "misclick".
     */
    public static void logTryOrClose(final boolean isTry) {
        sendTypeEvent(isTry ? "try" : "close");
    }

    public static void logMisclick() {
        sendTypeEvent("misclick");
    }

    private static void sendTypeEvent(String type) {
        final Map<String, String> params = new HashMap<>();
        params.put("type", type);
        Logger.getInstance().logResource(2131756076, params);
    }

    public static void logHelpOpened() {
        Logger.getInstance().logResource(2131756027);
    }

    /** GUESS: event name and keys from the call's arguments (the account uid and whether the sync failed). */
    public static void logFavSync(final String uid, final boolean hasError) {
        // The error flag is sent as "1" when hasError is true and "0" otherwise. The uid goes in
        // unchanged.
        final Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("error", hasError ? "1" : "0");
        Logger.getInstance().logEvent("fav_sync", params);
    }

    /** GUESS: event name and keys from the call's arguments (the current pair and the text length). */
    public static void reportFullscreenText(final LangPair langPair, final int length) {
        final Map<String, String> params = new HashMap<>();
        // String.valueOf turns a null pair into the text "null" instead of throwing. Other methods
        // here call pair.toString() directly, and those throw on null.
        params.put("lang", String.valueOf(langPair));
        params.put("length", String.valueOf(length));
        Logger.getInstance().logEvent("fullscreen_text", params);
    }

    /** GUESS: event name, after logAgreementScreen. */
    public static void logAboutScreen() {
        Logger.getInstance().logEvent("about_opened", new HashMap<>());
    }

    /** GUESS: event name, for the tap that opens the developer's store page. */
    public static void logOpenDeveloperPage() {
        Logger.getInstance().logEvent("developer_page_opened", new HashMap<>());
    }

    /** GUESS: event names and keys from the calls' arguments; the text is reported by its length. */
    public static void logFavoriteAdded(final String direction, final String text, final int pos) {
        Logger.getInstance().logEvent("favorite_added", favoriteParams(direction, text, pos));
    }

    /**
     * Sends only the direction, unlike the add events, which also carry text length and position.
     */
    public static void logFavoriteRemoved(final String direction) {
        final Map<String, String> params = new HashMap<>();
        params.put("direction", direction);
        Logger.getInstance().logEvent("favorite_removed", params);
    }

    /**
     * Starts from the same map as logFavoriteAdded and adds "reason" on top. This works because
     * favoriteParams returns a fresh mutable map.
     */
    public static void logFavoriteAddError(final String direction, final String text, final int pos, final String reason) {
        final Map<String, String> params = favoriteParams(direction, text, pos);
        params.put("reason", reason);
        Logger.getInstance().logEvent("favorite_add_error", params);
    }

    /**
     * A null text counts as length 0. Each call returns a new HashMap, so callers may add keys
     * without affecting other events.
     */
    private static Map<String, String> favoriteParams(final String direction, final String text, final int pos) {
        final Map<String, String> params = new HashMap<>();
        params.put("direction", direction);
        params.put("text_length", String.valueOf(text != null ? text.length() : 0));
        params.put("position", String.valueOf(pos));
        return params;
    }

    public static void logAgreementScreen() {
        Logger.getInstance().logEvent("agreement_opened", new HashMap<>());
    }

    public static void logDialogClosed() {
        Logger.getInstance().logResource(2131756026);
    }

    /**
     * The visibility flag is sent as "1" or "0" under "visible".
     */
    public static void logVisibility(boolean isVisible) {
        final Map<String, String> params = new HashMap<>();
        params.put("visible", isVisible ? "1" : "0");
        Logger.getInstance().logResource(2131756025, params);
    }

    /**
     * Passes a rate of 1.0f. That rate is not below 1, so "speed" is always "default" on this
     * path.
     */
    public static void logTtsPlayback(final TtsHolder holder, final String lang, final boolean isNativeEngine) {
        logTtsDetails(holder, 1.0f, lang, isNativeEngine);
    }

    /**
     * The holder and its text must be non-null. "type" is "source" only for TypeSoundTts.INPUT;
     * every other sound type is "target". "speed" is "slow" only for rates below 1: 0.5 gives
     * slow, while 1.0 and 1.5 give default.
     */
    public static void logTtsDetails(final TtsHolder holder, float rate, final String lang, boolean isNativeEngine) {
        final Map<String, String> params = new HashMap<>();
        params.put("len", String.valueOf(holder.getText().length()));
        params.put("lang", lang);
        params.put("type", holder.getType() == TypeSoundTts.INPUT ? "source" : "target");
        params.put("speed", rate < 1 ? "slow" : "default");
        params.put("engine", isNativeEngine ? "native" : "yandex");
        Logger.getInstance().logResource(2131756095, params);
    }

    public static void logTtsStopped() {
        Logger.getInstance().logResource(2131756046);
    }

    /**
     * A null enum sends nothing at all.
     */
    public static void logTextDeleted(final TextDeleteEnum textDeleteEnum) {
        if (textDeleteEnum == null) {
            return;
        }
        final Map<String, String> params = new HashMap<>();
        // Lowercasing with Locale.US keeps the constant name stable on locales with special casing
        // rules, such as Turkish dotted and dotless i.
        params.put("type", textDeleteEnum.name().toLowerCase(Locale.US));
        Logger.getInstance().logResource(2131756088, params);
    }

    public static void logTextPasted(final TextPasteEnum textPasteEnum,
                                     final LangPair pair,
                                     final int length) {
        // The pair must be non-null because toString is called on it. The referrer is null here,
        // so the event has no "referrer" key.
        sendTextPaste(textPasteEnum, pair.toString(), length, null);
    }

    /**
     * Common builder for every paste report. The enum must be non-null, since there is no null
     * check as in logTextDeleted. The type is the lowercased constant name; for example OCR
     * becomes "ocr". "sid" comes from TrSessionFactory when the report is sent. "referrer" is
     * added only when non-null.
     */
    private static void sendTextPaste(final TextPasteEnum textPasteEnum,
                                     final String lang,
                                     final int length,
                                     final String referrer) {
        final Map<String, String> params = new HashMap<>();
        params.put("type", textPasteEnum.name().toLowerCase(Locale.US));
        params.put("lang", lang);
        params.put("len", String.valueOf(length));
        params.put("sid", TrSessionFactory.getInstance().nextSessionId());
        if (referrer != null) {
            params.put("referrer", referrer);
        }
        Logger.getInstance().logResource(2131756089, params);
    }

    public static void logTextPastedFromActivity(final Activity activity,
                                      final TextPasteEnum textPasteEnum,
                                      final String langPair,
                                      final int length) {
        // Utils.getReferrer supplies the referrer. If it returns null, sendTextPaste leaves the
        // key out.
        sendTextPaste(textPasteEnum, langPair, length, Utils.getReferrer(activity));
    }

    /**
     * Another name for logTextPastedFromActivity: the paste is sent with the activity's referrer.
     */
    public static void logTextPaste(final Activity activity,
                                    final TextPasteEnum textPasteEnum,
                                    final String langPair,
                                    final int length) {
        logTextPastedFromActivity(activity, textPasteEnum, langPair, length);
    }

    /**
     * Text that came from the camera is logged as an OCR paste.
     */
    public static void logOcrText(final LangPair pair, final int length) {
        // GUESS: OCR text is sent like any other paste, with TextPasteEnum.OCR as its type.
        logTextPasted(TextPasteEnum.OCR, pair, length);
    }

    public static void logAppOpen(final Activity activity) {
        // Bypasses Logger and reports straight to YandexMetrica with the activity.
        YandexMetrica.reportAppOpen(activity);
    }

    public static void logOcrStarted() {
        Logger.getInstance().logResource(2131756022);
    }

    /**
     * Uses the same try/close/misclick scheme as logTryOrClose, but under its own id through
     * sendVoiceType.
     */
    public static void logVoiceTryOrClose(final boolean isTry) {
        sendVoiceType(isTry ? "try" : "close");
    }

    public static void logVoiceMisclick() {
        sendVoiceType("misclick");
    }

    private static void sendVoiceType(String type) {
        final Map<String, String> params = new HashMap<>();
        params.put("type", type);
        Logger.getInstance().logResource(2131756021, params);
    }

    /**
     * Every value comes from the event, except orientation, which is read from the current
     * configuration. The relative height is rounded half up by Math.round: 0.45 becomes 0 and 0.5
     * becomes 1.
     */
    public static void logKeyboardShown(final OnSoftKeyboardShowEvent event) {
        final Map<String, String> params = new HashMap<>();
        params.put("vendor", event.getText());
        params.put("version", event.getLanguage());
        params.put("orientation", getOrientation());
        params.put("height_absolute", String.valueOf(event.getCount()));
        params.put("height_relative", String.valueOf(Math.round(event.getRatio())));
        Logger.getInstance().logResource(2131756047, params);
    }

    /**
     * The key "records_count" matches the favourites count and countParams, so count events can be
     * read the same way.
     */
    public static void logHistoryCount(final int count) {
        final Map<String, String> params = new HashMap<>();
        params.put("records_count", String.valueOf(count));
        Logger.getInstance().logResource(2131756044, params);
    }

    public static void logFavouritesCount(final int count) {
        final Map<String, String> params = new HashMap<>();
        params.put("records_count", String.valueOf(count));
        Logger.getInstance().logResource(2131756042, params);
    }

    public static void logHistoryClear() {
        Logger.getInstance().logResource(2131756045);
    }

    public static void logFavouriteRemoved() {
        Logger.getInstance().logResource(2131756043);
    }

    public static void logCameraShown() {
        Logger.getInstance().logResource(2131756074);
    }

    public static void logCameraClosed() {
        Logger.getInstance().logResource(2131756075);
    }

    public static void logPhotoTaken() {
        Logger.getInstance().logResource(2131756073);
    }

    public static void logGalleryOpened() {
        Logger.getInstance().logResource(2131756079);
    }

    /**
     * All six package reports go through sendPackageEvent. They carry only the language pair key
     * and differ by id.
     */
    public static void logPackageDownloadStart(final OfflinePkg pkg) {
        sendPackageEvent(2131756072, pkg);
    }

    public static void logPackageDownloadError(final OfflinePkg pkg) {
        sendPackageEvent(2131756070, pkg);
    }

    public static void logPackageInstalled(final OfflinePkg pkg) {
        sendPackageEvent(2131756068, pkg);
    }

    public static void logPackageDeleted(final OfflinePkg pkg) {
        sendPackageEvent(2131756069, pkg);
    }

    public static void logPackageUpdated(final OfflinePkg pkg) {
        sendPackageEvent(2131756083, pkg);
    }

    public static void logPackageOpened(final OfflinePkg pkg) {
        sendPackageEvent(2131756081, pkg);
    }

    public static void logSettingsReset() {
        Logger.getInstance().logResource(2131756059);
    }

    /**
     * A null map is replaced by an empty one, so callers such as logCameraDone may pass null.
     * Every call adds a new random UUID under "imgid", so no two reports share an id. The caller's
     * map is modified in place.
     */
    private static void sendEventWithMap(int event, Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        final String randomUUID = UUID.randomUUID().toString();
        params.put("imgid", randomUUID);

        Logger.getInstance().logResource(event, params);
    }

    /**
     * Accepts a null map like sendEventWithMap, but adds no "imgid"; the map is passed through as
     * is.
     */
    private static void sendEventWithMapFlag(int event, Map<String, String> params, boolean uid) {
        if (params == null) {
            params = new HashMap<>();
        }

        Logger.getInstance().logResource(event, params);
    }

    /**
     * Goes through sendOnOff, so the event carries "type" on/off and a fresh "imgid".
     */
    public static void logCardTrainVisible(boolean visible) {
        sendOnOff(2131756053, visible);
    }

    public static void logCardTrainHidden(boolean hidden) {
        sendOnOff(2131756054, hidden);
    }

    /**
     * The direction comes from pair.getKey(), while several other reports use toString. The pair
     * must be non-null.
     */
    public static void logLangPairSource(String langPairSource, ILangPair pair) {
        Map<String, String> params = new HashMap<>();
        params.put("dir", pair.getKey());
        params.put("source", langPairSource);
        sendEventWithMap(2131756052, params);
    }

    /**
     * Maps the flag to "on" or "off" under "type". The report then gets an "imgid" from
     * sendEventWithMap.
     */
    private static void sendOnOff(int action, boolean onOff) {
        Map<String, String> params = new HashMap<>();
        params.put("type", onOff ? "on" : "off");
        sendEventWithMap(action, params);
    }

    /**
     * "camera_type" is added only when cameraSwapped is true. For example, (true, 0) sends type
     * camera and camera_type back, while (false, 1) sends only type photo.
     */
    public static void logCameraSource(boolean cameraSwapped, int cameraFrontSwapped) {
        Map<String, String> params = new HashMap<>();
        params.put("type", cameraSwapped ? "camera" : "photo");
        if (cameraSwapped) {
            // 1 is the front camera
            params.put("camera_type", cameraFrontSwapped == 1 ? "front" : "back");
        }
        sendEventWithMap(2131756058, params);
    }

    /**
     * A temporary image path is reported as "camera"; anything else is "gallery". The time goes in
     * as given, and each flag becomes 1/0.
     */
    public static void logImageRecognition(ImagePath imagePath, long recognitionTime,
                                           boolean wasMistranslated, boolean isOffline) {
        final boolean isTemporary = imagePath.isTemporary();
        final Map<String, String> params = new HashMap<>();
        params.put("src", isTemporary ? "camera" : "gallery");
        params.put("time", String.valueOf(recognitionTime));
        params.put("failed", wasMistranslated ? "1" : "0");
        params.put("offline", isOffline ? "1" : "0");
        // Only gallery images send their location. String.valueOf writes a null Uri as "null".
        if (!isTemporary) {
            params.put("src_path", String.valueOf(imagePath.getUri()));
        }
        // Sent without an "imgid", unlike the other camera-flow reports that use sendEventWithMap.
        sendEventWithMapFlag(2131756060, params, false);
    }

    /**
     * Maps true to "source" and false to "translation". An "imgid" is added as well.
     */
    public static void logTranslationSource(boolean translationSwapped) {
        Map<String, String> params = new HashMap<>();
        params.put("type", translationSwapped ? "source" : "translation");
        sendEventWithMap(2131756063, params);
    }

    public static void logSourceTarget(boolean isChanged) {
        Map<String, String> params = new HashMap<>();
        params.put("type", isChanged ? "source" : "target");
        sendEventWithMap(2131756056, params);
    }

    public static void logCameraDone() {
        sendEventWithMap(2131756055, null);
    }

    public static void logTargetType(boolean isTarget) {
        Map<String, String> params = new HashMap<>();
        params.put("type", isTarget ? "source" : "target");
        sendEventWithMap(2131756057, params);
    }

    /**
     * The count is sent as a decimal string, and the swapped flag as "1"/"0" under "scaled".
     */
    public static void logScaledItems(int count, boolean isSwapped) {
        Map<String, String> params = new HashMap<>();
        params.put("item_count", String.valueOf(count));
        params.put("scaled", isSwapped ? "1" : "0");
        sendEventWithMap(2131756062, params);
    }

    public static void logPhotoDone() {
        sendEventWithMap(2131756051, null);
    }

    /**
     * The angle is sent exactly as given, with no normalisation to a range.
     */
    public static void logRotation(int rotationAngle) {
        Map<String, String> params = new HashMap<>();
        params.put("rotation_angle", String.valueOf(rotationAngle));
        sendEventWithMap(2131756061, params);
    }

    /**
     * The direction uses pair.toString(), whereas logTranslateLength2 sends pair.getKey() under
     * the same "dir" key.
     */
    public static void logTranslateLength(LangPair pair, int startLength) {
        Map<String, String> params = new HashMap<>();
        params.put("len", String.valueOf(startLength));
        params.put("dir", pair.toString());
        sendEventWithMap(2131756064, params);
    }

    public static void logSpeechStart() {
        Logger.getInstance().logResource(2131756093);
    }

    /**
     * The pair and text must be non-null. "id" is left out for a null or blank request id.
     * "device" is always "mobile", and orientation is read at call time.
     */
    public static void logTranslation(String requestId, LangPair pair, String text,
                                      long time, boolean isOffline) {
        final Map<String, String> params = new HashMap<>();
        if (!StringUtils.isBlank(requestId)) {
            params.put("id", requestId);
        }
        params.put("dir", pair.getKey());
        params.put("len", String.valueOf(text.length()));
        params.put("time", String.valueOf(time));
        params.put("offline", isOffline ? "1" : "0");
        params.put("device", "mobile");
        params.put("orientation", getOrientation());
        // The full text is included only for offline translations. Online ones send just its
        // length.
        if (isOffline) {
            params.put("text", text);
        }
        Logger.getInstance().logResource(2131756094, params);
    }

    /**
     * Builds a JSON-shaped string keyed by the setting's name. For old false and new true, the
     * inner object holds old_value 0 and new_value 1.
     */
    public static void logSettingChanged(SettingTypeEnum settingType, boolean oldValue, boolean newValue) {
        final String format = String.format(Locale.US,
                "{\"%s\": {\"old_value\":%d, \"new_value\":%d}}",
                        settingType.toString(), CommonUtils.booleanToInt(oldValue), CommonUtils.booleanToInt(newValue));
        Logger.getInstance().logResource(2131756084, format);
    }

    public static void logSpeechStop() {
        Logger.getInstance().logResource(2131756096);
    }

    public static void logSpeechError() {
        Logger.getInstance().logResource(2131756085);
    }

    public static void logSpeechRetry() {
        Logger.getInstance().logResource(2131756038);
    }

    public static void logSpeechCancel() {
        Logger.getInstance().logResource(2131756040);
    }

    /**
     * The direction is pair.toString() and the length is passed through as given.
     */
    public static void logLangSwap(LangPair pair, int textLength) {
        Map<String, String> params = new HashMap<>();
        params.put("dir", pair.toString());
        params.put("len", String.valueOf(textLength));
        Logger.getInstance().logResource(2131756087, params);
    }

    public static void logVoiceInputStart() {
        Logger.getInstance().logResource(2131756009);
    }

    /**
     * "failed" is the inverse of succeeded: succeeded true sends "0" and false sends "1".
     */
    public static void logRecognitionResult(boolean isManual, boolean succeeded) {
        Map<String, String> params = new HashMap<>();
        params.put("type", isManual ? "manual" : "auto");
        params.put("failed", succeeded ? "0" : "1");
        Logger.getInstance().logResource(2131756019, params);
    }

    // Collections
    public static void logCollectionAdded(CollectionItem item) {
        // All the full collection reports share collectionParams, so they carry the same keys and
        // differ only by id.
        Logger.getInstance().logResource(2131756005, collectionParams(item));
    }

    public static void logCollectionRemoved(CollectionItem item) {
        Logger.getInstance().logResource(2131756010, collectionParams(item));
    }

    public static void logCollectionShared(CollectionItem item) {
        Logger.getInstance().logResource(2131756004, collectionParams(item));
    }

    public static void logCollectionOpened(CollectionItem item) {
        Logger.getInstance().logResource(2131756017, collectionParams(item));
    }

    public static void logCollectionTitleChanged(CollectionItem item) {
        // Sends only colour, public flag and title length, without the server id, type, version or
        // counts that collectionParams adds.
        final Map<String, String> params = basicCollectionParams(item);
        Logger.getInstance().logResource(2131756006, params);
    }

    public static void logCollectionRenamed(CollectionItem item) {
        Logger.getInstance().logResource(2131756007, collectionParams(item));
    }

    public static void logCollectionHint() {
        Logger.getInstance().logResource(2131756014);
    }

    public static void logCollectionSynced(CollectionItem item) {
        Logger.getInstance().logResource(2131756018, collectionParams(item));
    }

    public static void logCollectionExported(CollectionItem item) {
        Logger.getInstance().logResource(2131756020, collectionParams(item));
    }

    /**
     * Record reports use recordParams: the full collection map plus the record's direction and the
     * source and target lengths.
     */
    public static void logRecordAdded(CollectionItem item, CollectionRecord record) {
        Logger.getInstance().logResource(2131756011, recordParams(item, record));
    }

    public static void logRecordRemoved(CollectionItem item, CollectionRecord record) {
        Logger.getInstance().logResource(2131756012, recordParams(item, record));
    }

    public static void logRecordMoved(CollectionItem item, CollectionRecord record) {
        Logger.getInstance().logResource(2131756013, recordParams(item, record));
    }

    public static void logCollectionDeleted(CollectionItem item) {
        Logger.getInstance().logResource(2131756008, collectionParams(item));
    }

    public static void logCollectionEmpty() {
        Logger.getInstance().logResource(2131756016);
    }

    /**
     * The two counts go under "added_count" and "deleted_count" as decimal strings.
     */
    public static void logRecordsDiff(int added, int removed) {
        final Map<String, String> params = new HashMap<>();
        params.put("added_count", String.valueOf(added));
        params.put("deleted_count", String.valueOf(removed));
        Logger.getInstance().logResource(2131756015, params);
    }

    /**
     * Type 1 splits on the local id: a positive id gives "collection", while 0 or a negative id
     * gives "popular". Any type outside 0 to 3 gives null, which collectionParams stores as a null
     * value.
     */
    private static String getCollectionType(CollectionItem item) {
        switch (item.getType()) {
            case 0:
                return "favourites";
            case 1:
                return item.getId() > 0 ? "collection" : "popular";
            case 2:
                return "subscription";
            case 3:
                return "broken";
            default:
                return null;
        }
    }

    /**
     * Extends the basic map with the server id, type label, version and counts, all as strings.
     */
    private static Map<String, String> collectionParams(final CollectionItem item) {
        Map<String, String> params = basicCollectionParams(item);
        params.put("collection_id", String.valueOf(item.getServerId()));
        params.put("collection_type", getCollectionType(item));
        params.put("version", String.valueOf(item.getVersion()));
        params.put("records_count", String.valueOf(item.getCount()));
        params.put("subscribers_count", String.valueOf(item.getSubscribersCount()));
        // "updated" is present only when isTypeTwoOrThree holds. It is "1" when the newest record
        // is newer than the last view: 200 against 150 gives 1, and equal timestamps give 0.
        if (item.isTypeTwoOrThree()) {
            params.put("updated", item.getLastRecordTimestamp() > item.getLastViewedTimestamp() ? "1" : "0");
        }
        return params;
    }

    /**
     * Sends only the title's length, never its text; a null title counts as 0. Each call creates a
     * new map that the callers then extend.
     */
    private static Map<String, String> basicCollectionParams(final CollectionItem item) {
        Map<String, String> params = new HashMap<>();
        final String title = item.getName();
        params.put("color", String.valueOf(item.getColor()));
        params.put("public", item.isPublic() ? "1" : "0");
        params.put("title_len", String.valueOf(title == null ? 0 : title.length()));
        return params;
    }

    /**
     * A null text or translation counts as length 0. String.valueOf writes a null language pair as
     * "null".
     */
    private static Map<String, String> recordParams(final CollectionItem item, final CollectionRecord record) {
        Map<String, String> params = collectionParams(item);
        final String origText = record.getText();
        final String transText = record.getTranslation();
        params.put("dir", String.valueOf(record.getLangPair()));
        params.put("src_len", String.valueOf(origText == null ? 0 : origText.length()));
        params.put("trg_len", String.valueOf(transText == null ? 0 : transText.length()));
        return params;
    }

    /**
     * Maps true to "source" and false to "target" under "type".
     */
    public static void logDirectionType(boolean isSource) {
        final Map<String, String> params = new HashMap<>();
        params.put("type", isSource ? "source" : "target");
        Logger.getInstance().logResource(2131756049, params);
    }

    public static void logHistoryShown() {
        Logger.getInstance().logResource(2131756048);
    }

    /**
     * The language code goes in as given, next to the source/target flag.
     */
    public static void logLangType(final String langCode, final boolean isSource) {
        final Map<String, String> params = new HashMap<>();
        params.put("type", isSource ? "source" : "target");
        params.put("lang", langCode);
        Logger.getInstance().logResource(2131756050, params);
    }

    public static void logPhraseBookOpened() {
        Logger.getInstance().logResource(2131755996);
    }

    public static void logPhraseBookClosed() {
        Logger.getInstance().logResource(2131755998);
    }

    public static void logDictionaryOpened() {
        Logger.getInstance().logResource(2131755995);
    }

    public static void logDictionaryClosed() {
        Logger.getInstance().logResource(2131755997);
    }

    public static void logFavouriteAdded() {
        Logger.getInstance().logResource(2131755994);
    }

    /**
     * Shares its key layout with logUrlTarget; only the numeric id differs. "type" is "source"
     * when isChanged is true.
     */
    public static void logUrlSource(final String domain, final String lang, final boolean isChanged) {
        final Map<String, String> params = new HashMap<>();
        params.put("url", domain);
        params.put("type", isChanged ? "source" : "target");
        params.put("lang", lang);
        Logger.getInstance().logResource(2131756098, params);
    }

    public static void logUrlTarget(final String domain, final String lang, final boolean isChanged) {
        final Map<String, String> params = new HashMap<>();
        params.put("url", domain);
        params.put("type", isChanged ? "source" : "target");
        params.put("lang", lang);
        Logger.getInstance().logResource(2131756097, params);
    }

    /**
     * Sends only the domain and language, with no source/target flag.
     */
    public static void logUrlLang(final String domain, final String lang) {
        final Map<String, String> params = new HashMap<>();
        params.put("url", domain);
        params.put("lang", lang);
        Logger.getInstance().logResource(2131756099, params);
    }

    /**
     * Stores whatever Utils.getReferrer returns, even null. The paste reports instead leave out a
     * null referrer.
     */
    public static void logActivityTranslate(Activity activity, final int textLength, final LangPair pair) {
        final Map<String, String> params = new HashMap<>();
        params.put("len", String.valueOf(textLength));
        params.put("dir", pair.toString());
        params.put("referrer", Utils.getReferrer(activity));
        Logger.getInstance().logResource(2131756091, params);
    }

    /**
     * Uses the same len/dir layout as logTranslateAgain under a different id. The pair must be
     * non-null.
     */
    public static void logTranslateDirection(final int textLength, final LangPair pair) {
        final Map<String, String> params = new HashMap<>();
        params.put("len", String.valueOf(textLength));
        params.put("dir", pair.toString());
        Logger.getInstance().logResource(2131756092, params);
    }

    public static void logTranslateAgain(final int textLength, final LangPair pair) {
        final Map<String, String> params = new HashMap<>();
        params.put("len", String.valueOf(textLength));
        params.put("dir", pair.toString());
        Logger.getInstance().logResource(2131756090, params);
    }

    /**
     * Uses pair.getKey() for "dir", whereas logTranslateDirection and logTranslateAgain use
     * toString.
     */
    public static void logTranslateLength2(final LangPair pair, final int length) {
        final Map<String, String> params = new HashMap<>();
        params.put("len", String.valueOf(length));
        params.put("dir", pair.getKey());
        Logger.getInstance().logResource(2131756041, params);
    }

    /**
     * The package and its language pair must be non-null, because getKey is called on the pair.
     */
    private static void sendPackageEvent(final int actionId, final OfflinePkg pkg) {
        Map<String, String> params = new HashMap<>();
        params.put("dir", pkg.getLangPair().getKey());
        Logger.getInstance().logResource(actionId, params);
    }

    /**
     * Passes an explicitly empty map, unlike the reports that call logResource with only an id.
     */
    public static void logSearchStarted() {
        final HashMap<String, String> params = new HashMap<>();
        Logger.getInstance().logResource(2131756033, params);
    }

    /**
     * The direction string is passed as given, not derived from a LangPair.
     */
    public static void logDirectionLength(final String dir, final int length) {
        final Map<String, String> params = new HashMap<>();
        params.put("dir", dir);
        params.put("len", String.valueOf(length));
        Logger.getInstance().logResource(2131756030, params);
    }

    public static void logSearchCleared() {
        final HashMap<String, String> params = new HashMap<>();
        Logger.getInstance().logResource(2131756032, params);
    }

    public static void logSearchError() {
        final HashMap<String, String> params = new HashMap<>();
        Logger.getInstance().logResource(2131756031, params);
    }

    public static void logSearchDone() {
        final HashMap<String, String> params = new HashMap<>();
        Logger.getInstance().logResource(2131756029, params);
    }

    /**
     * Codes 0 to 3 map to card names. Any other code sends a null "type" value rather than
     * skipping the report.
     */
    public static void logCardType(final int type) {
        final String s;
        switch (type) {
            case 0:
                s = "card_train";
                break;
            case 1:
                s = "speech";
                break;
            case 2:
                s = "camera";
                break;
            case 3:
                s = "clipboard";
                break;
            default:
                s = null;
        }
        final Map<String, String> params = new HashMap<>();
        params.put("type", s);
        Logger.getInstance().logResource(2131756002, params);
    }

    public static void logMicStart() {
        Logger.getInstance().logResource(2131756034);
    }

    public static void logMicStop() {
        Logger.getInstance().logResource(2131756036);
    }

    public static void logMicError() {
        Logger.getInstance().logResource(2131756035);
    }

    /**
     * The flag is sent as "1"/"0" under "memorised".
     */
    public static void logMemorised(boolean isAutoRepeat) {
        final Map<String, String> params = new HashMap<>();
        params.put("memorised", isAutoRepeat ? "1" : "0");
        Logger.getInstance().logResource(2131756037, params);
    }

    /**
     * "type" is always the constant "yandex".
     */
    public static void logYandexEngine() {
        final Map<String, String> params = new HashMap<>();
        params.put("type", "yandex");
        Logger.getInstance().logResource(2131755999, params);
    }

    public static void logHistoryEmpty() {
        final HashMap<String, String> params = new HashMap<>();
        Logger.getInstance().logResource(2131756000, params);
    }

    /**
     * Builds a multi-line text header and sends it with the throwable straight to
     * YandexMetrica.reportError, bypassing Logger. The header holds the OS, device, build, locale,
     * screen, install path, app version, architecture, uuid and network speed.
     * TranslateApp.instance must already be set, or the calls on it fail.
     */
    public static void reportError(final Throwable e) {
        final String uuid = YandexMetricaInternal.getUuid(TranslateApp.instance);
        // A null or blank uuid is written as the literal "null", so the line is never empty.
        final String uuidText = StringUtils.isBlank(uuid) ? "null" : uuid;
        final String appVersion = String.valueOf(11087);
        // Reads the JVM's os.arch property here, not getCpuAbi. A blank value is replaced with
        // "null" below.
        String cpuAbi = System.getProperty("os.arch");
        if (StringUtils.isBlank(cpuAbi)) {
            cpuAbi = "null";
        }

        // Connection speed is sampled when the error is reported, not when it happened.
        final boolean isFast = NetworkUtils.isFastConnection(TranslateApp.instance);

        final StringBuilder message = new StringBuilder();
        message.append("MException | ").append("Android").append(", Build: ").append(Build.VERSION.RELEASE)
                .append(", Device: ").append(String.format("%s %s", Build.MANUFACTURER, Build.MODEL)).append("\n")
                .append("======================\n")
                .append("OS build: ").append(Build.DISPLAY).append("\n")
                .append("Locale: ").append(Locale.getDefault().toString()).append("\n")
                .append("Resolution: ").append(CommonUtils.getScreenSize(TranslateApp.instance)).append("\n")
                .append("Install dir: ").append(TranslateApp.instance.getApplicationInfo().sourceDir).append("\n")
                .append("AppVersion: ").append(String.format("%s %s", "19.11.1", appVersion)).append("\n")
                .append("OS CPU: ").append(cpuAbi).append("\n")
                .append("UUID: ").append(uuidText).append("\n")
                .append("Network speed: ").append(isFast ? "fast" : "slow").append("\n");

        YandexMetrica.reportError(message.toString(), e);
    }

    /**
     * Another name for reportError.
     */
    public static void logError(final Throwable e) {
        reportError(e);
    }

    /**
     * Only ORIENTATION_PORTRAIT gives "portrait". Every other configuration value, including
     * undefined, is reported as "landscape".
     */
    private static String getOrientation() {
        return (TranslateApp.instance.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ?
                "portrait" :
                "landscape";
    }

    /**
     * The welcome screen was shown with this many pages.
     */
    public static void reportPagesCount(int count) {
        // The page count is sent as a decimal string under "count".
        final Map<String, String> params = new HashMap<>();
        params.put("count", String.valueOf(count));
        Logger.getInstance().logEvent("welcome_pages", params);
    }

    public static void reportWelcomeClosed() {
        Logger.getInstance().logEvent("welcome_closed", new HashMap<String, String>());
    }

    /**
     * The watch app was started; bgStart is true when it started in the background.
     * GUESS: the event is named after the key the watch sends it under, with a "bg" parameter.
     */
    public static void reportWearAppLaunch(boolean bgStart) {
        final Map<String, String> params = new HashMap<>();
        // The background flag is sent as "1"/"0" under "bg".
        params.put("bg", bgStart ? "1" : "0");
        Logger.getInstance().logEvent("wear_app_launch", params);
    }

    /**
     * The outcome of a feedback send: true when it failed.
     */
    public static void reportFlagType(boolean isError) {
        final Map<String, String> params = new HashMap<>();
        // "error" is "1" when the send failed.
        params.put("error", isError ? "1" : "0");
        Logger.getInstance().logEvent("feedback_send", params);
    }

    /** GUESS: event name, after logHistoryOpened; the history list's search field got focus. */
    public static void reportHistorySearchFocus() {
        Logger.getInstance().logEvent("history_search_focus", new HashMap<String, String>());
    }

    /** GUESS: event name, as reportHistorySearchFocus, for the favourites list. */
    public static void reportFavoritesSearchFocus() {
        Logger.getInstance().logEvent("favorites_search_focus", new HashMap<String, String>());
    }

    public static void logFeedbackFormScreen() {
        Logger.getInstance().logEvent("feedback_form_open", new HashMap<String, String>());
    }

    public static void logFeedbackEmail() {
        Logger.getInstance().logEvent("feedback_email", new HashMap<String, String>());
    }

    // GUESS: the event names of the four camera-screen reports below

    /**
     * The outcome of picking a photo: whether no image came back, and for which request.
     */
    public static void logPhotoResult(boolean isEmpty, int requestCode) {
        final Map<String, String> params = new HashMap<>();
        // Both values are sent: the empty flag as 1/0 and the request code as a decimal string.
        params.put("empty", isEmpty ? "1" : "0");
        params.put("request_code", String.valueOf(requestCode));
        Logger.getInstance().logEvent("photo_result", params);
    }

    public static void logCameraOpen() {
        Logger.getInstance().logEvent("camera_open", new HashMap<String, String>());
    }

    /**
     * The flag becomes "on" or "off" under "type", the same mapping sendOnOff uses, but sent by
     * name and without an imgid.
     */
    public static void logFlashChanged(boolean hasFlash) {
        final Map<String, String> params = new HashMap<>();
        params.put("type", hasFlash ? "on" : "off");
        Logger.getInstance().logEvent("camera_flash", params);
    }

    public static void logGridChanged(boolean isOpen) {
        final Map<String, String> params = new HashMap<>();
        params.put("type", isOpen ? "on" : "off");
        Logger.getInstance().logEvent("camera_grid", params);
    }

    /**
     * The collection picker dialog was dismissed.
     */
    public static void logDialogDismiss() {
        // GUESS: event name
        Logger.getInstance().logEvent("collection_dialog_dismiss", new HashMap<String, String>());
    }

    // Collection detail screen (CollectionDetailModel). GUESS: the event names and parameters of
    // the ones that are not the same as an event above.

    public static void logCollectionOpen(CollectionItem item) {
        // Delegates to the numeric-id collection report, so both entry points send identical
        // parameters.
        logCollectionOpened(item);
    }

    /**
     * Delegates to logRecordRemoved, so the event carries the full record map.
     */
    public static void logRecordDelete(CollectionItem item, CollectionRecord record) {
        logRecordRemoved(item, record);
    }

    /**
     * A named event with the full collection map, unlike the numeric-id collection reports.
     */
    public static void logCollectionEdit(CollectionItem item) {
        Logger.getInstance().logEvent("collection_edit", collectionParams(item));
    }

    public static void logCollectionMove(CollectionItem item) {
        Logger.getInstance().logEvent("collection_move", collectionParams(item));
    }

    public static void logPublicCollectionMove(CollectionItem item) {
        Logger.getInstance().logEvent("public_collection_move", collectionParams(item));
    }

    public static void logCollectionSelect() {
        Logger.getInstance().logEvent("collection_select", new HashMap<String, String>());
    }

    /**
     * The count goes under "records_count" through countParams.
     */
    public static void logHistoryRemoved(final int count) {
        Logger.getInstance().logEvent("history_removed", countParams(count));
    }

    public static void logHistoryMove(final int count) {
        Logger.getInstance().logEvent("history_move", countParams(count));
    }

    /**
     * Selection started on the history screen, no item position known.
     */
    public static void logHistorySelect() {
        // Uses the same event name as logHistorySelect(int), but with no "pos" key, so the two can
        // be told apart only by that key.
        Logger.getInstance().logEvent("history_select", new HashMap<String, String>());
    }

    public static void logHistoryRecordDelete() {
        Logger.getInstance().logEvent("history_record_delete", new HashMap<String, String>());
    }

    /**
     * Returns a new map each time, with the same "records_count" key the history and favourites
     * counts use.
     */
    private static Map<String, String> countParams(final int count) {
        final Map<String, String> params = new HashMap<>();
        params.put("records_count", String.valueOf(count));
        return params;
    }
}
