/*
 * Keeps one TranslateConfig in memory and writes it back to a JSON file in app storage. The config
 * is loaded in the constructor through IOUtils and JsonParser. If reading or parsing yields null,
 * an empty config is used instead, so Get never returns null. Update copies the given config's
 * fields into the held object and then rewrites the file. ListenerService fetches the shared
 * object with Get, changes it, and passes it back to Update.
 */
package ru.yandex.translate.core;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.utils.IOUtils;

public class ConfigRepository {
    private static final String PATH_TO_TRANSLATE_CONFIG = "wear_config.txt";

    private TranslateConfig translateConfig;

    /**
     *  Singleton instance provided by ConfigRepositoryHolder class
     */
    public static ConfigRepository getInstance() {
        return ConfigRepository.ConfigRepositoryHolder.instance;
    }

    /**
     * The constructor is public, so instances besides the singleton can be created, and each one
     * reads the file on its own.
     */
    public ConfigRepository() {
        String res = IOUtils.readFile(WearApplication.getInstance(),
                PATH_TO_TRANSLATE_CONFIG);
        translateConfig = parseTrConfig(res);
        if (translateConfig == null) {
            translateConfig = new TranslateConfig();
        }
    }

    private static TranslateConfig parseTrConfig(String json) {
        return JsonParser.parseJson(json, TranslateConfig.class);
    }

    private void Fill(TranslateConfig other) {
        if (translateConfig == null) {
            translateConfig = new TranslateConfig();
        }

        // Copies references, not list contents. When other is the held object itself, as when a
        // caller passes back the result of Get, these are self-assignments.
        translateConfig.setLangsTr(other.getLangsTr());
        translateConfig.setLangTitles(other.getLangTitles());
        translateConfig.setLastInputText(other.getLastInputText());
        translateConfig.setLastTranslation(other.getLastTranslation());
        translateConfig.setLangsTopUsageSource(other.getLangsTopUsageSource());
        translateConfig.setLangsTopUsageTarget(other.getLangsTopUsageTarget());
        translateConfig.setAsrInstalledLangs(other.getAsrInstalledLangs());
    }

    public TranslateConfig Get(){
        return translateConfig;
    }

    /**
     * synchronized serializes concurrent updates on this instance. Get takes no lock.
     */
    public synchronized void Update(TranslateConfig config) {
        Fill(config);
        // The JSON is built from the argument, not from the held object. After Fill, the two hold
        // the same values in all seven fields of TranslateConfig.
        String res = JsonParser.getAsJson(config);
        IOUtils.writeFile(WearApplication.getInstance(),
                PATH_TO_TRANSLATE_CONFIG, res);
    }

    /** Another name for Get. */
    public TranslateConfig getConfig() {
        return Get();
    }

    /** Another name for Update. */
    public void saveConfig(TranslateConfig config) {
        Update(config);
    }

    private static class ConfigRepositoryHolder {
        private static final ConfigRepository instance = new ConfigRepository();
    }

}
