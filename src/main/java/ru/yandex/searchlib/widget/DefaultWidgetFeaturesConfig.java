package ru.yandex.searchlib.widget;

/**
 * The widget features when the application configures none: the default design with every part
 * of the widget turned on except the special trend text.
 * GUESS: which parts are on by default.
 */
public class DefaultWidgetFeaturesConfig implements WidgetFeaturesConfig {

    @Override
    public String getDesign() {
        return "default";
    }

    @Override
    public boolean isFullWidgetEnabled() {
        return true;
    }

    @Override
    public boolean isExtendedElementsEnabled() {
        return true;
    }

    @Override
    public boolean isInformersEnabled() {
        return true;
    }

    @Override
    public boolean isRegionEnabled() {
        return true;
    }

    @Override
    public boolean isLastUpdateTimeEnabled() {
        return true;
    }

    @Override
    public boolean isSpecialTrendTextEnabled() {
        return false;
    }
}
