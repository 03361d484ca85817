/*
 * Contract for deciding whether the dictionary may be shown for text.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.common.models.ILangPair;

public interface ICanShowDictInteractor {
  boolean canShowDict(String text, ILangPair langPair);
}
