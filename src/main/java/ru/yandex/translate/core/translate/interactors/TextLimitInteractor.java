/*
 * Contract for capping a holder's text length, returning the holder or null.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.translate.core.translate.models.TrHolder;

public interface TextLimitInteractor {
  TrHolder limitText(TrHolder holder);
}
