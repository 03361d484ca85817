/*
 * Contract for deciding whether language detection may run.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.common.models.ILang;

public interface ICanDetectLangInteractor {
  boolean canDetect(ILang language, boolean isDefineLangOnline);
}
