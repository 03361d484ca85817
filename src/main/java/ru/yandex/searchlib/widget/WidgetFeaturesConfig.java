package ru.yandex.searchlib.widget;

/**
 * Which parts of the search widget are turned on, as the search library's configuration gives them.
 */
public interface WidgetFeaturesConfig {

    String getDesign();

    boolean isFullWidgetEnabled();

    boolean isExtendedElementsEnabled();

    boolean isInformersEnabled();

    boolean isRegionEnabled();

    boolean isLastUpdateTimeEnabled();

    boolean isSpecialTrendTextEnabled();
}
