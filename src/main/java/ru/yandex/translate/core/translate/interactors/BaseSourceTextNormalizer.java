/*
 * Cleans source text by replacing non-printable characters first and then normalizing the result,
 * so normalization sees only printable text.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.TextNormalizer;

public final class BaseSourceTextNormalizer implements TextNormalizer {

  @Override
  public String normalize(String text) {
    return StringUtils.normalizeText(StringUtils.replaceNonPrintable(text));
  }
}
