/*
 * Fetches the remote config, then the language list, and merges each one into the shared
 * TranslateConfig. It then publishes the languages to Languages and the wear service, and records
 * whether the TTS host is reachable. If either fetch returns null, the remaining steps are
 * skipped, and any exception is logged and reported as a crash. In every case the finally block
 * saves the config, so partial updates are kept.
 */
package ru.yandex.translate.threads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexConfig.Tts;
import ru.yandex.common.json.JsonYandexGetLangList;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.ConfigRepository;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.TranslateConfig;
import ru.yandex.translate.core.WearListenerService;
import ru.yandex.translate.core.interactor.IRequest;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.utils.NetworkUtils;

public class ConfigRequestTask implements Runnable {

    private final IRequest<JsonYandexConfig> configRequest;
    private final IRequest<JsonYandexGetLangList> langListRequest;

    public ConfigRequestTask(IRequest<JsonYandexConfig> configRequest, IRequest<JsonYandexGetLangList> langListRequest) {
        this.configRequest = configRequest;
        this.langListRequest = langListRequest;
    }

    @Override
    public void run() {
        syncConfig();
    }

    // Load JSON config
    private void syncConfig() {
        TranslateConfig cfg = ConfigRepository.getInstance().getConfig();
        try {
            JsonYandexConfig yandexConfig = fetchConfig();
            // A null config ends the run before the language list is requested, but the finally
            // block still saves cfg.
            if (yandexConfig == null) {
                return;
            }

            cfg.updateFromJson(yandexConfig);


            JsonYandexGetLangList langList = fetchLangList();
            if (langList == null) {
                return;
            }

            cfg.updateFromJson(langList);
            Log.logWarning("--- Download languages complete! ---" );
            // Reads the languages from cfg after both updates, so the list reflects the freshly
            // merged data.
            Languages.getInstance().setLangs(cfg.getLangsTr(), cfg.getLangTitles());

            sendLanguagesToWear(cfg.getLangsTr(), cfg.getLangTitles());

            cfg.setTtsHostVerified(verifyTtsHost(yandexConfig.getTts()));

        } catch (Exception e) {
            Log.logError(e);
            LoggerHelper.reportCrash(e);
        } finally {
            // Сохранение разобранного конфига
            ConfigRepository.getInstance().save(cfg, true);
        }
    }

    /**
     * A null ttsObj yields false.
     */
    private boolean verifyTtsHost(/* Nullable */ JsonYandexConfig.Tts ttsObj) {
        if (ttsObj != null) {
            String host = ttsObj.getHost();
            // The || applies to the whole conjunction. A blank host with the network up gives
            // false, while no network at all gives true whatever the host is.
            return !StringUtils.isBlank(host) && NetworkUtils.isHostAlive(host)
                    || !NetworkUtils.isNetworkAvailable(TranslateApp.instance);
        }

        return false;
    }

    private void sendLanguagesToWear(List<String> langsTr, Map<String, String> langTitles) {
        // The list is copied before it is handed to the wear service.
        List<String> list = new ArrayList<>(langsTr);
        WearListenerService.sendTrLangs(list, langTitles);
    }

    private JsonYandexGetLangList fetchLangList() {
        return langListRequest.execute();
    }

    private JsonYandexConfig fetchConfig() {
        return configRequest.execute();
    }


}
