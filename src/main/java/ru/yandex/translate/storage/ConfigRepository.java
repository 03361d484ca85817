/*
 * Holds one TranslateConfig per process, loaded at construction from translate_config.txt or
 * defaulted, and keeps it current in memory and on disk. saveConfig copies the given config's
 * fields into the held instance, so references from getConfig see the new values at once, then
 * queues a JSON write of the given object on a single-thread executor. The static instance comes
 * from init or, failing that, from getInstance using the running application.
 */
package ru.yandex.translate.storage;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;

public class ConfigRepository {

    private static ConfigRepository instance;
    private final Context context;
    /**
     * One worker thread runs queued writes in submission order, so the file ends with the last
     * submitted config.
     */
    private final ExecutorService executor;
    /**
     * Held only around the submit call; saveConfig itself already locks this object.
     */
    private final Object lock = new Object();
    /**
     * Never replaced after construction; saveConfig changes it in place, so callers may keep the
     * reference.
     */
    private final TranslateConfig config;

    public ConfigRepository(Context context) {
        this.context = context.getApplicationContext();
        this.executor = Executors.newSingleThreadExecutor();

        // Read synchronously on the constructing thread; when parsing returns null a default
        // config is used.
        TranslateConfig cachedConfig = parseConfig(IOUtils.readFile(this.context, "translate_config.txt"));
        if (cachedConfig != null) {
            config = cachedConfig;
        } else {
            config = new TranslateConfig();
        }
    }

    private static TranslateConfig parseConfig(String json) {
        return JsonParser.parseJson(json, TranslateConfig.class);
    }

    /**
     * Field-by-field copy: a TranslateConfig property not listed here stays unchanged in the held
     * config. The build number stamped by saveConfig is not among them, so it reaches the file but
     * not the held instance.
     */
    private void copyConfig(TranslateConfig cfg) {
        config.setUiLang(cfg.getUiLang());
        config.setTrMaxTextLen(cfg.getTrMaxTextLen());
        config.setLangsTr(cfg.getLangsTr());
        config.setLangsPredict(cfg.getLangsPredict());
        config.setLangsLangDetector(cfg.getLangsLangDetector());
        config.setLangPairsDict(cfg.getLangPairsDict());
        config.setLangPairsTts(cfg.getLangPairsTts());
        config.setFeatures(cfg.getFeatures());
        config.setLangTitles(cfg.getLangTitles());
        config.setTtsEnabled(cfg.isTtsEnabled());
        config.setTtsHost(cfg.getTtsHost());
        config.setTtsSizeLimit(cfg.getTtsSizeLimit());
        config.setTtsPriority(cfg.getTtsPriority());
        config.setTtsHostVerified(cfg.isTtsHostVerified());
        config.setPredictorValidKeyboardHeight(cfg.getPredictorValidKeyboardHeight());
        config.setOcrEnabled(cfg.isOcrEnabled());
        config.setOcrHost(cfg.getOcrHost());
        config.setOcrLangs(cfg.getOcrLangs());
        config.setUrl(cfg.getUrl());
        config.setSwipe(cfg.getSwipe());
        config.setTraining(cfg.getTraining());
        config.setLastTranslation(cfg.getLastTranslation());
        config.setLastOfflineMode(cfg.isLastOfflineMode());
        config.setLastDict(cfg.getLastDict());
        config.setLastCursorPosition(cfg.getLastCursorPosition());
        config.setLastSuggestItems(cfg.getLastSuggestItems());
        config.setLastSuggestPos(cfg.getLastSuggestPos());
        config.setProxyHost(cfg.getProxyHost());
        config.setProxyPort(cfg.getProxyPort());
        config.setLastLVFavoritesItemIndex(cfg.getLastLVFavoritesItemIndex());
        config.setLangsTopUsageSource(cfg.getLangsTopUsageSource());
        config.setLangsTopUsageTarget(cfg.getLangsTopUsageTarget());
        config.setAsrNativeLangs(cfg.getAsrNativeLangs());
        config.setTtsNativeLocales(cfg.getTtsNativeLocales());
        config.setOfflineComponents(cfg.getOfflineComponents());
        config.setOfflinePackages(cfg.getOfflinePackages());
    }

    /**
     * Returns the live shared object, not a copy; edits made through it reach the file only when a
     * saveConfig call follows.
     */
    public TranslateConfig getConfig() {
        return config;
    }

    /** The same shared config as getConfig, under the name the word dictionary and examples checkers call. */
    public TranslateConfig Get() {
        return config;
    }

    /**
     * The write task captures cfg itself, so any change the caller makes to cfg before the task
     * runs is written too.
     */
    public synchronized void saveConfig(TranslateConfig cfg, boolean updateBuildNum) {
        if (updateBuildNum) {
            cfg.setLastModifiedBuildNumber(11087);
        }
        copyConfig(cfg);
        synchronized (lock) {
            try {
                executor.submit(() -> saveConfigAsync(cfg));
            } catch (RejectedExecutionException | NullPointerException e) {
                e.printStackTrace();
                Log.e(e.getMessage());
            }
        }
    }

    private void saveConfigAsync(TranslateConfig cfg) {
        writeConfig(cfg);
    }

    /**
     * Same as saveConfig(cfg, false), with no build-number stamp.
     */
    public synchronized void saveConfig(TranslateConfig cfg) {
        saveConfig(cfg, false);
    }

    /**
     * Runs on the executor thread and overwrites the file the constructor reads.
     */
    private void writeConfig(TranslateConfig cfg) {
        String str = JsonParser.getAsJson(cfg);
        IOUtils.writeFile(context, "translate_config.txt", str);
    }

    public static synchronized ConfigRepository getInstance() {
        if (instance == null && ru.yandex.translate.core.TranslateApp.instance != null) {
            // GUESS: the start initializes the app's newer config holder (unnamed.ConfigRepository)
            // and nothing calls this one's init; the running application's context stands in, as
            // AppPreferences.getInstance does.
            init(ru.yandex.translate.core.TranslateApp.instance);
        }
        // Reached only when init was never called and no running application exists.
        if (instance == null) {
            throw new IllegalStateException("ConfigRepository is not initialized!");
        }

        return instance;
    }

    /**
     * The first call wins; later calls with another context are ignored.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ConfigRepository(context);
        }
    }

}
