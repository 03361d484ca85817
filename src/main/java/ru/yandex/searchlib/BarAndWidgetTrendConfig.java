package ru.yandex.searchlib;

/**
 * Trends of the bar and of the widgets together: trends are requested when either of them may show
 * them. The bar's shuffle value wins over the widgets' one.
 */
class BarAndWidgetTrendConfig implements TrendConfig {
    private final TrendConfig barTrendConfig;
    private final TrendConfig widgetTrendConfig;

    BarAndWidgetTrendConfig(final TrendConfig barTrendConfig, final TrendConfig widgetTrendConfig) {
        this.barTrendConfig = barTrendConfig;
        this.widgetTrendConfig = widgetTrendConfig;
    }

    @Override
    public boolean isTrendEnabled() {
        return (barTrendConfig != null && barTrendConfig.isTrendEnabled())
                || (widgetTrendConfig != null && widgetTrendConfig.isTrendEnabled());
    }

    @Override
    public String getShuffle() {
        if (barTrendConfig != null && barTrendConfig.isTrendEnabled()) {
            return barTrendConfig.getShuffle();
        }
        return widgetTrendConfig != null ? widgetTrendConfig.getShuffle() : null;
    }
}
