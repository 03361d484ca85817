/*
 * Contract for deciding whether suggestions may be requested for a pair.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.common.models.LangPair;

public interface ICanRequestSuggestsInteractor {
  boolean canRequestSuggests(LangPair langPair);
}
