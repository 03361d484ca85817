package com.yandex.suggest.json;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.carousel.CarouselSuggestMeta;

/**
 * Reads the meta object of a carousel: it has only the base keys (mark, type, img).
 */
class SuggestJsonReaderCarouselMeta extends SuggestJsonReaderBaseMeta<CarouselSuggestMeta, CarouselSuggestMeta.Builder> {

    /**
     * Holds no state, so one shared instance serves every read.
     */
    public static final SuggestJsonReaderCarouselMeta INSTANCE = new SuggestJsonReaderCarouselMeta();

    @NonNull
    @Override
    public CarouselSuggestMeta.Builder createBuilder() {
        return new CarouselSuggestMeta.Builder();
    }
}
