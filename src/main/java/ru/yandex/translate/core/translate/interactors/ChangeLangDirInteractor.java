/*
 * Switches the main language pair to one built from a source language code. The code's display
 * name is looked up, a pair is sought for that language, and only a found pair is stored and
 * returned; otherwise null comes back and the current pair stays unchanged.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.languages.MainPrefLanguageController;

public class ChangeLangDirInteractor implements IChangeLangDirInteractor {

  @Override
  public LangPair changeLangDir(String sourceCode) {
    String sourceName = MainPrefLanguageController.getInstance().getLangName(sourceCode);
    Lang lang = new Lang(sourceCode, sourceName);

    LangPair pair = MainPrefLanguageController.getInstance().findPair(true, lang);
    if (pair == null) {
      return null;
    }

    MainPrefLanguageController.getInstance().setPair(pair);
    return pair;
  }
}
