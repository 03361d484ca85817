/*
 * Applies a user's choice of a new source or target language to the Languages singleton. When the
 * choice equals the language on the other side, the two languages swap instead of ending up the
 * same.
 */
package ru.yandex.translate.models;

import android.util.Pair;

import ru.yandex.common.core.Lang;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.presenters.ChooseLangPresenter;

public class ChooseLangModel {
  ChooseLangPresenter _presenter;
  public ChooseLangModel(ChooseLangPresenter chooseLangPresenter) {
    _presenter = chooseLangPresenter;
  }

  /**
   * Returns false when the chosen language is already the current one on that side, and true after
   * the pair is updated.
   */
  public boolean setLang(boolean isSourceLang, Lang newLang) {
    boolean isSuccess = false;
    Lang sourceLang = Languages.getInstance().getCurrentSourceLang();
    Lang targetLang = Languages.getInstance().getCurrentTargetLang();

    // случай, когда пользователь повторно нажал на текущий язык
    if ((isSourceLang && sourceLang.getCode().equalsIgnoreCase(newLang.getCode()))
          || (!isSourceLang && targetLang.getCode().equalsIgnoreCase(newLang.getCode()))) {
      return isSuccess;
    }

    // Codes are compared ignoring case, e.g. "EN" matches "en".
    boolean areLangEqual = (isSourceLang && newLang.getCode().equalsIgnoreCase(targetLang.getCode()))
            || (!isSourceLang && newLang.getCode().equalsIgnoreCase(sourceLang.getCode()));

    // For a new source, the third argument is the old source when the new source equals the
    // target, else the current target.
    if (isSourceLang) {
      Languages.getInstance().setCurrentLangPair(isSourceLang, newLang,
              (areLangEqual ? sourceLang : targetLang));
    }
    else {
      // When the new target equals the current source, the old target becomes the source;
      // otherwise the source stays.
      Languages.getInstance().setCurrentLangPair(new Pair<>(
              (areLangEqual ? targetLang : sourceLang), newLang));
    }
    isSuccess = true;
    return isSuccess;
  }
}
