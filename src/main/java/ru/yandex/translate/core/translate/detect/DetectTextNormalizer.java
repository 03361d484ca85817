/*
 * Prepares text for language detection by applying the base source normalization, then keeping
 * only the last five words of the result via StringUtils.lastWords.
 */
package ru.yandex.translate.core.translate.detect;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.TextNormalizer;
import ru.yandex.translate.core.translate.interactors.BaseSourceTextNormalizer;

public class DetectTextNormalizer implements TextNormalizer {
    private TextNormalizer baseNormalizer;

    public DetectTextNormalizer() {
        baseNormalizer = new BaseSourceTextNormalizer();
    }

    @Override
    public String normalize(String source) {
        String result = StringUtils.lastWords(baseNormalizer.normalize(source), 5, false);
        return result;
    }

}
