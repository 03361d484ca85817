/*
 * Contract for switching the language pair from a source code.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.common.models.LangPair;

public interface IChangeLangDirInteractor {

  LangPair changeLangDir(String sourceCode);
}
