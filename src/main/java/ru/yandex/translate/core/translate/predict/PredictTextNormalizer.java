/*
 * Prepares source text for prediction in two steps: it applies the base source normalizer, then
 * passes the result to StringUtils.lastWords with a limit of 5 and the flag true.
 */
package ru.yandex.translate.core.translate.predict;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.TextNormalizer;
import ru.yandex.translate.core.translate.interactors.BaseSourceTextNormalizer;

public class PredictTextNormalizer implements TextNormalizer {

    private TextNormalizer sourceNormalizer = new BaseSourceTextNormalizer();

    @Override
    public String normalize(String text) {
        text = sourceNormalizer.normalize(text);
        return StringUtils.lastWords(text, 5, true);
    }

}
