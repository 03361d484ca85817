/*
 * Holds the dialog settings in one shared instance reached through getInstance. These are the
 * language and model, with defaults, flags for hypotheses, partial results, sounds and retry, and
 * whether the device is a tablet. The language and model setters ignore null or empty values, so
 * the previous value stays.
 */
package ru.yandex.speechkit.newgui;

import android.content.Context;
import android.text.TextUtils;

import ru.yandex.speechkit.gui.ResourceRegistery;

final class ConfigUtils {
    private String language = "ru-RU";
    private String model = "queries";
    private boolean showHypotheses;
    private boolean showPartialResult;
    /**
     * Sounds are allowed by default; the other flags start false.
     */
    private boolean allowSoundsPlaying = true;
    private boolean usePSForRetry;

    /**
     * Stays false until initDeviceType has been called with a Context.
     */
    private boolean isTablet;

    static ConfigUtils getInstance() {
        return ConfigUtilsInstanceHolder.INSTANCE;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        // TextUtils.isEmpty is true for both null and "", so either input keeps the current
        // language.
        if (!TextUtils.isEmpty(language)) {
            this.language = language;
        }
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        if (!TextUtils.isEmpty(model)) {
            this.model = model;
        }
    }

    public boolean isShowHypotheses() {
        return showHypotheses;
    }

    public void setShowHypotheses(boolean showHypotheses) {
        this.showHypotheses = showHypotheses;
    }

    public boolean isShowPartialResult() {
        return showPartialResult;
    }

    public void setShowPartialResult(boolean showPartialResult) {
        this.showPartialResult = showPartialResult;
    }

    public boolean isAllowSoundsPlaying() {
        return allowSoundsPlaying;
    }

    public void setAllowSoundsPlaying(boolean allowSoundsPlaying) {
        this.allowSoundsPlaying = allowSoundsPlaying;
    }

    public void initDeviceType(Context context) {
        ResourceRegistery resourceRegistry = ResourceRegistery.getInstance();
        // The resource id is looked up by type and name through ResourceRegistery, then read as a
        // boolean from the app's resources.
        isTablet = context.getResources().getBoolean(
                resourceRegistry.get("bool", "ysk_is_tablet"));
    }

    public boolean isTablet() {
        return isTablet;
    }

    public boolean isUsePSForRetry() {
        return usePSForRetry;
    }

    public void setUsePSForRetry(boolean usePSForRetry) {
        this.usePSForRetry = usePSForRetry;
    }
}
