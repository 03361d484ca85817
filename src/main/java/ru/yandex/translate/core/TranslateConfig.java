/*
 * Plain data holder for the watch's translation settings, which ConfigRepository serializes to and
 * from JSON. Null fields are left out of the output. @Keep stops code shrinking from renaming or
 * removing the class. It holds the translatable languages, a code-to-title map, the recognition
 * languages installed on the phone, top-usage lists for the source and target sides, and the last
 * input and translation. The two updateFromJson overloads fill it from the language config and the
 * language list that Languages loads from assets.
 */
package ru.yandex.translate.core;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;
import java.util.Map;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.json.JsonYandexGetLangList;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
public final class TranslateConfig {

    @SuppressWarnings("unused")
    private String LastInputText;

    @SuppressWarnings("unused")
    private String LastTranslation;

    @SuppressWarnings("unused")
    private List<String> LangsTr;

    @SuppressWarnings("unused")
    private Map<String,String> LangTitles;

    @SuppressWarnings("unused")
    private List<String> asrInstalledLangs;

    @SuppressWarnings("unused")
    private List<String> langsTopUsageSource;

    @SuppressWarnings("unused")
    private List<String> langsTopUsageTarget;

    public TranslateConfig() {

    }

    /**
     * A null list leaves the titles unchanged. Otherwise the map is replaced as a whole, so codes
     * absent from the new list lose their titles.
     */
    void updateFromJson(JsonYandexGetLangList yGLL) {
        if (yGLL != null) {
            setLangTitles(yGLL.getLangs());
        }
    }

    void updateFromJson(JsonYandexConfig yC) {
        if (yC != null) {
            // Takes the trnsl entry of the config's langs section as the translatable-language
            // list. A null config leaves the list unchanged.
            setLangsTr(yC.getLangs().getTrnsl());
        }
    }

    /**
     * The accessors are package-private except getAsrInstalledLangs, so code outside this package
     * can only read the recognition languages.
     */
    List<String> getLangsTr() {
        return LangsTr;
    }

    void setLangsTr(List<String> langsTr) {
        LangsTr = langsTr;
    }

    Map<String, String> getLangTitles() {
        return LangTitles;
    }

    void setLangTitles(Map<String, String> langTitles) {
        LangTitles = langTitles;
    }

    String getLastInputText() {
        return LastInputText;
    }

    void setLastInputText(String lastInputText) {
        LastInputText = lastInputText;
    }

    String getLastTranslation() {
        return LastTranslation;
    }

    void setLastTranslation(String lastTranslation) {
        LastTranslation = lastTranslation;
    }

    List<String> getLangsTopUsageSource() {
        return langsTopUsageSource;
    }

    void setLangsTopUsageSource(List<String> langsTopUsageSource) {
        this.langsTopUsageSource = langsTopUsageSource;
    }

    List<String> getLangsTopUsageTarget() {
        return langsTopUsageTarget;
    }

    void setLangsTopUsageTarget(List<String> langsTopUsageTarget) {
        this.langsTopUsageTarget = langsTopUsageTarget;
    }

    public List<String> getAsrInstalledLangs() {
        return asrInstalledLangs;
    }

    void setAsrInstalledLangs(List<String> asrInstalledLangs) {
        this.asrInstalledLangs = asrInstalledLangs;
    }
}
