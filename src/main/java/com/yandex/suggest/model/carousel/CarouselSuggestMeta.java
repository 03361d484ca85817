package com.yandex.suggest.model.carousel;

import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.model.base.BaseSuggestMeta;

import java.util.Set;

/**
 * Carousel metadata: only the base fields. The reader turns the type into the carousel title.
 */
public class CarouselSuggestMeta extends BaseSuggestMeta {

    public CarouselSuggestMeta(String type, SuggestImageNetwork networkImage, Set<String> marks) {
        super(type, networkImage, marks);
    }

    public static class Builder extends BaseSuggestMeta.Builder<CarouselSuggestMeta> {
        @Override
        public final CarouselSuggestMeta build() {
            return new CarouselSuggestMeta(type, networkImage, marks);
        }
    }
}
