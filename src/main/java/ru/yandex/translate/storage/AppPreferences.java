package ru.yandex.translate.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import ru.yandex.common.utils.ArrUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.offline.jni.OfflineData;

/**
 * Wraps the "activities.MainActivity" preferences file. Only is_fast_tr also goes through the
 * multiprocess store. Code reaches the shared instance through init and getInstance.
 */
public final class AppPreferences {

    private static AppPreferences instance = null;

    private final SharedPreferences preferences;
    private final MultiprocessProvider.Preferences multiprocessPrefs;

    public AppPreferences(Context context) {
        // Renaming this file would orphan every stored value.
        preferences = context.getSharedPreferences("activities.MainActivity", Context.MODE_PRIVATE);
        multiprocessPrefs = new MultiprocessProvider.Preferences(context);
    }

    /**
     * Preferences of the running application (TranslateApp.instance must be set).
     */
    public AppPreferences() {
        this(ru.yandex.translate.core.TranslateApp.instance);
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public LangPair getTranslateDirection() {
        // Returns null when the stored value gives no valid pair, including when nothing has been
        // stored.
        LangPair langPair = LangPair.parse(preferences.getString("translate_direction", null));
        return (langPair == null || !langPair.isValid()) ? null : langPair;
    }

    public void setTranslateDirection(LangPair langPair) {
        // langPair must be non-null.
        putStringPref("translate_direction", langPair.getKey());
    }

    public LangPair getTranslateDirectionPopup() {
        LangPair langPair = LangPair.parse(preferences.getString("translate_direction_popup", null));
        return (langPair == null || !langPair.isValid()) ? null : langPair;
    }

    public void setTranslateDirectionPopup(LangPair langPair) {
        putStringPref("translate_direction_popup", langPair.getKey());
    }

    public String getTrConfigEtag() {
        return preferences.getString("tr_config_etag", null);
    }

    public void setTrConfigEtag(String value) {
        putStringPref("tr_config_etag", value);
    }

    /** GUESS: remembers that a favourite has been added at least once. */
    public void setFavoriteAdded() {
        putBooleanPref("favorite_added", true);
    }

    public void setDefineLang(boolean value) {
        putBooleanPref("define_lang", value);
    }

    public void setTranslateTips(boolean value) {
        putBooleanPref("translate_tips", value);
    }

    public void setEnterToTranslate(boolean value) {
        putBooleanPref("enter_to_translate", value);
    }

    /**
     * Enabling is refused when no offline package is installed: it returns false and stores
     * nothing. Disabling always stores and returns true.
     */
    public boolean setOfflineMode(boolean value) {
        if (value && !OfflinePackageCache.getInstance().hasInstalledPackages()) {
            return false;
        }

        putBooleanPref("offline_mode", value);

        if (value) {
            // The saved direction may be null here if none is stored or it is invalid.
            OfflineData.reloadPackage(getTranslateDirection());
        }

        return true;
    }

    public long getOfflineLastUsageTime() {
        return preferences.getLong("offline_last_usage_time", 0L);
    }

    public void setActiveCollectionId(long collectionId) {
        putLongPref("active_collection_id", collectionId);
    }

    public long getActiveCollectionId() {
        return preferences.getLong("active_collection_id", 0L);
    }

    public void setOfflineLastUsageTime(long offlineLastUsageTime) {
        putLongPref("offline_last_usage_time", offlineLastUsageTime);
    }

    public long getOfflineOfferInteractionTime() {
        return preferences.getLong("offline_offer_interaction_time", 0L);
    }

    public void setOfflineOfferInteractionTime(long value) {
        putLongPref("offline_offer_interaction_time", value);
    }

    public void setAutorotateImage(boolean value) {
        putBooleanPref("autorotate_image", value);
    }

    public void setFastTr(boolean value) {
        multiprocessPrefs.putBoolean("is_fast_tr", value);
    }

    /**
     * Generated once and persisted, so later calls return the same id.
     */
    public String getSpeechkitUuid() {
        String speechkitUuid = preferences.getString("speechkit_uuid", null);
        if (speechkitUuid == null) {
            speechkitUuid = UUID.randomUUID().toString();
            putStringPref("speechkit_uuid", speechkitUuid);
        }

        return speechkitUuid;
    }

    public void setLastUid(String lastUid) {
        putStringPref("last_uid", lastUid);
    }

    public String getLastUid() {
        return preferences.getString("last_uid", "");
    }

    public void setLastInputText(String text) {
        putStringPref("last_input_text", text);
    }

    public void setCheckOldOfflinePkg(boolean val) {
        putBooleanPref("check_old_offline_pkg", val);
    }

    /**
     * Stored as a set of pair names. Duplicates collapse and the order is not kept.
     */
    public void setOfflineNeedUpdateLangDirs(List<LangPair> langDirs) {
        Set<String> langPairStrings = new HashSet<>();
        for (LangPair langPair : langDirs) {
            langPairStrings.add(langPair.getKey());
        }

        putStringSetPref("offline_need_update_lang_dirs", langPairStrings);
    }

    public void setFastTrOverlayIconOffsetY(int value) {
        putIntPref("fast_tr_overlay_icon_offset_y", value);
    }

    /**
     * Stores the overlay's vertical screen position, as left by the last drag of the quick-translate
     * overlay.
     */
    // GUESS: the overlay position is the same value as the overlay icon's y offset.
    public void setOverlayPositionY(int value) {
        setFastTrOverlayIconOffsetY(value);
    }

    public void setSwipeDate(long value) {
        putLongPref("swipe_date", value);
    }

    public void setSwipeShowTimes(int value) {
        putIntPref("swipe_show_times", value);
    }

    public void setCurrentAppVersion(String value) {
        putStringPref("current_app_version", value);
    }

    void setAppStartCount(long value) {
        putLongPref("app_start_count", value);
    }

    public void incrementAppStartCount() {
        long appStartCount = getAppStartCount();
        appStartCount++;
        setAppStartCount(appStartCount);
    }

    public boolean isDefineLang() {
        return preferences.getBoolean("define_lang", true);
    }

    public boolean isTranslateTips() {
        return preferences.getBoolean("translate_tips", true);
    }

    public boolean isEnterToTranslate() {
        return preferences.getBoolean("enter_to_translate", true);
    }

    // GUESS: the older settings MainPresenter listens for ("is_clipboard_text", "show_dict" and, so
    // spelled, "sycn_translate"), read like the ones above; clipboard translation starts off.
    public boolean isClipboardText() {
        return preferences.getBoolean("is_clipboard_text", false);
    }

    public boolean isShowDict() {
        return preferences.getBoolean("show_dict", true);
    }

    public boolean isSyncTranslate() {
        return preferences.getBoolean("sycn_translate", true);
    }

    /**
     * Whether the history/favorites screen opens on history. GUESS: key "fragment_type", history
     * when never stored.
     */
    public boolean getFragmentType() {
        return preferences.getBoolean("fragment_type", true);
    }

    public void setFragmentType(boolean isHistory) {
        putBooleanPref("fragment_type", isHistory);
    }

    public void setCollectionsUsed(boolean value) {
        putBooleanPref("collections_used", value);
    }

    public boolean isCollectionsUsed() {
        return preferences.getBoolean("collections_used", false);
    }

    public void setCollectionsUpdated(boolean value) {
        putBooleanPref("collections_updated", value);
    }

    public void setCollectionsPromoted(boolean value) {
        putBooleanPref("collections_promoted", value);
    }

    public boolean isCollectionsUpdated() {
        return preferences.getBoolean("collections_updated", false);
    }

    public boolean isCollectionsPromoted() {
        return preferences.getBoolean("collections_promoted", false);
    }

    public boolean isFastTr() {
        // setFastTr writes only the multiprocess store. The older local value serves as its
        // default.
        final boolean isFastTr = preferences.getBoolean("is_fast_tr", false);
        return multiprocessPrefs.getBoolean("is_fast_tr", isFastTr);
    }

    /**
     * Copy-drop (translating copied text) is the quick-translation feature, so it follows that
     * switch.
     */
    public boolean isCopyDropEnabled() {
        return isFastTr();
    }

    /**
     * The last clipboard text the app took, or an empty string.
     */
    public String getLastClipboardText() {
        // GUESS: key name
        return preferences.getString("last_clipboard_text", "");
    }

    /**
     * Same as isOfflineMode.
     */
    public boolean isOfflineModeEnabled() {
        return isOfflineMode();
    }

    public boolean isOfflineMode() {
        return preferences.getBoolean("offline_mode", false);
    }

    public boolean isAutorotateImage() {
        return preferences.getBoolean("autorotate_image", true);
    }

    public String getLastInputText() {
        return preferences.getString("last_input_text", "");
    }

    public int getFavAddCount() {
        return preferences.getInt("fav_add_count", 0);
    }

    public boolean isCheckOldOfflinePkg() {
        return preferences.getBoolean("check_old_offline_pkg", false);
    }

    public List<LangPair> getOfflineNeedUpdateLangDirs() {
        // Entries that do not parse are skipped rather than failing the whole list.
        Set<String> langPairStrings = preferences.getStringSet("offline_need_update_lang_dirs", new HashSet<>());
        List<LangPair> langDirs = new ArrayList<>();
        for (String langPairString : langPairStrings) {
            LangPair langPair = LangPair.parse(langPairString);
            if (langPair == null) {
                continue;
            }

            langDirs.add(langPair);
        }

        return langDirs;
    }

    public boolean hasOfflineNeedUpdateLangDirs() {
        return !ArrUtils.isEmpty(getOfflineNeedUpdateLangDirs());
    }

    /**
     * Removing A→B also removes B→A. Returns true if either was present. With an empty list it
     * returns false and writes nothing. Otherwise the list is rewritten even when nothing matched.
     */
    public boolean removeOfflineNeedUpdateLangDir(LangPair langDir) {
        List<LangPair> langDirs = getOfflineNeedUpdateLangDirs();
        if (langDirs.isEmpty()) {
            return false;
        }

        boolean isRemoved = langDirs.remove(langDir);
        isRemoved = langDirs.remove(langDir.reversed()) || isRemoved;
        setOfflineNeedUpdateLangDirs(langDirs);
        return isRemoved;
    }

    public int getFastTrOverlayIconOffsetY() {
        // -1 means no offset has been saved yet.
        return preferences.getInt("fast_tr_overlay_icon_offset_y", -1);
    }

    public void setFavCardLearnRetry(int value) {
        putIntPref("fav_card_learn_retry", value);
    }

    public int getFavCardLearnRetry() {
        return preferences.getInt("fav_card_learn_retry", 3);
    }

    public void setFavCardLearnCardsNumber(int value) {
        putIntPref("fav_card_learn_cards_number", value);
    }

    public int getFavCardLearnCardsNumber() {
        return preferences.getInt("fav_card_learn_cards_number", 10);
    }

    /**
     * How many favorites one learning round takes: the chosen number of cards.
     */
    public int getLearnItemsCountLimit() {
        return getFavCardLearnCardsNumber();
    }

    /**
     * Favorites whose learn score (in percent) reaches this value count as learned.
     */
    public int getLearnScorePercentsLimit() {
        // GUESS: only fully learned items are left out
        return 100;
    }

    public long getSwipeDate() {
        return preferences.getLong("swipe_date", 0L);
    }

    public int getSwipeShowTimes() {
        return preferences.getInt("swipe_show_times", 0);
    }

    public String getCurrentAppVersion() {
        return preferences.getString("current_app_version", null);
    }

    public long getAppStartCount() {
        return preferences.getLong("app_start_count", 0);
    }

    public boolean isFastTrPromoShow() {
        return preferences.getBoolean("fast_tr_promo_show", false);
    }

    public void setOfflineOcrBannerShown(boolean shown) {
        putBooleanPref("offline_ocr_banner_shown", shown);
    }

    public boolean isOfflineOcrBannerShown() {
        return preferences.getBoolean("offline_ocr_banner_shown", false);
    }

    public void setFastTrPromoShow(boolean value) {
        putBooleanPref("fast_tr_promo_show", value);
    }

    /**
     * Whether a request for the permission was recorded. Nothing in this class stores the flag, so
     * it reads false until something writes the key.
     */
    public boolean isPermissionRequested(String permission) {
        // GUESS: one boolean key per permission name
        return preferences.getBoolean("permission_requested_" + permission, false);
    }

    /**
     * Forgets what belongs to the signed-out user.
     */
    public void clearUserData() {
        // GUESS: the last signed-in uid and the chosen collection are the per-user values here
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("last_uid");
        editor.remove("active_collection_id");
        editor.apply();
    }

    /**
     * True until setCurrentAppVersion has stored a version.
     */
    public boolean isFirstLaunch() {
        return getCurrentAppVersion() == null;
    }

    /**
     * Another name for getCurrentAppVersion.
     */
    public String getCurrentVersion() {
        return getCurrentAppVersion();
    }

    /**
     * The versions whose welcome screen has been shown; empty when none.
     */
    public List<String> getShownVersions() {
        // GUESS: kept as a string set under one key
        return new ArrayList<>(preferences.getStringSet("shown_versions", new HashSet<>()));
    }

    public void addShownVersion(String version) {
        Set<String> versions = new HashSet<>(preferences.getStringSet("shown_versions", new HashSet<>()));
        versions.add(version);
        putStringSetPref("shown_versions", versions);
    }

    /**
     * When the offline mode was first used, in milliseconds; 0 when never.
     */
    public long getFirstUsageDate() {
        return preferences.getLong("offline_first_usage_date", 0);
    }

    public void setFirstUsageDate(long date) {
        putLongPref("offline_first_usage_date", date);
    }

    public void setLastUsageDate(long date) {
        putLongPref("offline_last_usage_date", date);
    }

    /**
     * When the offline offer was last shown, in milliseconds; 0 when never.
     */
    public long getLastOfferDate() {
        return preferences.getLong("offline_last_offer_date", 0);
    }

    /**
     * The favorites version last received from the sync server; -1 when none is stored.
     */
    public int getFavSyncVersion() {
        // GUESS: key name; callers treat a negative value as no stored version
        return preferences.getInt("fav_sync_version", -1);
    }

    public void setFavSyncVersion(int value) {
        putIntPref("fav_sync_version", value);
    }

    /**
     * Forgets the stored version, so the next sync does a full upload.
     */
    public void resetFavSyncVersion() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("fav_sync_version");
        editor.apply();
    }

    /**
     * apply() updates the in-memory map at once, so getters see the value immediately while the
     * disk write finishes in the background.
     */
    private void putBooleanPref(String string, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(string, value);
        editor.apply();
    }

    private void putStringPref(String string, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(string, value);
        editor.apply();
    }

    private void putIntPref(String string, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(string, value);
        editor.apply();
    }

    private void putLongPref(String string, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(string, value);
        editor.apply();
    }

    @SuppressWarnings("SameParameterValue")
    private void putStringSetPref(String string, Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(string, value);
        editor.apply();
    }

    /**
     * Without init, the running application's preferences are taken; with no application either,
     * this throws.
     */
    public static synchronized AppPreferences getInstance() {
        if (instance == null && ru.yandex.translate.core.TranslateApp.instance != null) {
            // Nothing on the start calls init: the running application's preferences (the no-argument
            // constructor's) stand in until then.
            init(ru.yandex.translate.core.TranslateApp.instance);
        }
        if (instance == null) {
            throw new IllegalStateException("AppPreferences is not initialized!");
        }

        return instance;
    }

    /**
     * Later calls are ignored, so the first Context passed wins.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
    }

    /**
     * Whether the speller checks the input; on while nothing is stored.
     */
    public boolean isSpellCheckEnabled() {
        // GUESS: key "spell_check"
        return preferences.getBoolean("spell_check", true);
    }

    /**
     * Whether translations are written to the history; on while nothing is stored.
     */
    public boolean isHistoryEnabled() {
        // GUESS: the same key the newer settings (AppSettings2) read
        return preferences.getBoolean("is_history_enabled", true);
    }

    /**
     * App starts counted since the teaser counters were last reset (resetAppLaunchCount).
     */
    public long getAppLaunchCount() {
        // GUESS: counted from the app start counter, so resetting keeps that counter intact
        return getAppStartCount() - preferences.getLong("teaser_launch_base", 0);
    }

    public void resetAppLaunchCount() {
        putLongPref("teaser_launch_base", getAppStartCount());
    }

    /**
     * How often the teaser was shown since the counters were last reset; 0 when never stored.
     */
    public int getTeaserShowCount() {
        // GUESS: key "teaser_show_count"
        return preferences.getInt("teaser_show_count", 0);
    }

    public void resetTeaserShowCount() {
        preferences.edit().putInt("teaser_show_count", 0).apply();
    }

    /**
     * When the teaser was last shown (milliseconds), or -1 when it never was.
     */
    public long getTeaserLastShownTime() {
        // GUESS: key "teaser_last_shown_time"
        return preferences.getLong("teaser_last_shown_time", -1);
    }
}
