/*
 * Holds the display settings for suggests: the image loader and its skip strategy, a maximum
 * count, and per-vertical view configs keyed by name. The constructor also wraps the same map in a
 * VerticalViewConfigProvider. The nested Builder exposes the same values as public mutable fields,
 * and its vertical map starts empty.
 */
package com.yandex.suggest;

import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderSkipStrategy;
import com.yandex.suggest.vertical.VerticalViewConfig;
import com.yandex.suggest.vertical.VerticalViewConfigProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Класс для хранения настроек отображения подсказок
 */
public class SuggestViewConfiguration {

    public final SuggestImageLoaderSkipStrategy skipStrategy;
    public final SuggestImageLoader imageLoader;
    public final Map<String, VerticalViewConfig> verticalViewConfigs;
    /**
     * Stored as given; this class does not check or limit its range.
     */
    public final int maxCount;
    public final VerticalViewConfigProvider verticalViewConfigProvider;

    public SuggestViewConfiguration(SuggestImageLoader imageLoader,
                                    SuggestImageLoaderSkipStrategy skipStrategy, int maxCount,
                                    Map<String, VerticalViewConfig> verticalViewConfigs) {
        this.imageLoader = imageLoader;
        this.skipStrategy = skipStrategy;
        this.maxCount = maxCount;
        this.verticalViewConfigs = verticalViewConfigs;
        // Built from the same map that is stored in verticalViewConfigs.
        this.verticalViewConfigProvider =
                new VerticalViewConfigProvider(verticalViewConfigs);
    }

    /**
     * Класс для создания {@link SuggestViewConfiguration}.
     *
     * @see SuggestViewConfiguration
     */
    public static class Builder {

        public SuggestImageLoader imageLoader;
        public SuggestImageLoaderSkipStrategy skipStrategy;
        /**
         * Starts as an empty, non-null map so entries can be put without creating it first.
         */
        public HashMap<String, VerticalViewConfig> verticalViewConfigs =
                new HashMap<String, VerticalViewConfig>();
        public int maxCount;

        @Deprecated
        public Builder() {}
    }


}
