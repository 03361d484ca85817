/*
 * Lets only TrendSuggestIconProvider load suggest images; every other loader is skipped, whatever
 * the suggest is.
 */
package ru.yandex.searchlib.search.suggest;

import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderSkipStrategy;
import com.yandex.suggest.model.BaseSuggest;

public class SuggestIconSkipStrategy implements SuggestImageLoaderSkipStrategy {
    @Override
    public boolean shouldSkip(SuggestImageLoader loader, BaseSuggest suggest) {
        // Пропускаем все загрузчики, кроме провайдера трендовых иконок.
        return !(loader instanceof TrendSuggestIconProvider);
    }
}
