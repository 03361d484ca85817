/*
 * Removes tabs, filters code points, trims, then collapses repeated spaces, in that order, so the
 * trim runs on text whose tabs are already gone.
 */
package ru.yandex.translate.core.translate;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.TextNormalizer;

public class TranslateTextNormalizer implements TextNormalizer {

    @Override
    public String normalize(String text) {
        return StringUtils.removeDuplicateSpaces(StringUtils.filterCodePoints(StringUtils.removeTabs(text), false).trim());
    }

}
