/*
 * Contract for deciding whether a suggest response permits translation.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.common.json.JSONYandexSuggestComplete;

public interface ICanRequestTrInteractor {
  boolean canRequestTr(JSONYandexSuggestComplete response);
}
