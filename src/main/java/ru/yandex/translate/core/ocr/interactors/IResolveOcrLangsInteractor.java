/*
 * Returns the language list for one side of photo translation.
 */
package ru.yandex.translate.core.ocr.interactors;

import java.util.List;

import ru.yandex.common.models.Lang;

public interface IResolveOcrLangsInteractor {

    List<Lang> resolveLangs(boolean isSource);
}
