/*
 * Caps holder text to a configured maximum length, either across a list of texts or on the single
 * text field, truncating at word boundaries and mutating the holder.
 */
package ru.yandex.translate.core.translate.interactors;

import java.util.ArrayList;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.translate.models.TrHolder;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class HolderTextLimitInteractor implements TextLimitInteractor {

  int maxTextLength() {
    TranslateConfig config = ConfigRepository.getInstance().getConfig();
    int trMaxTextLen = config.getTrMaxTextLen();
    // The value -1 from config selects a default of 2000 characters.
    if (trMaxTextLen == -1) {
      trMaxTextLen = 2000;
    }
    return trMaxTextLen;
  }

  @Override
  public TrHolder limitText(TrHolder holder) {
    int maxTextLen = maxTextLength();

    // A non-empty texts list takes priority, and the single text field is then ignored.
    if (holder.getTexts() != null && !holder.getTexts().isEmpty()) {
      ArrayList<String> textLimited = new ArrayList<String>();
      int sumTextLen = 0;
      for (String text : holder.getTexts()) {
        sumTextLen += text.length();
        if (sumTextLen > maxTextLen) {
          // Example: maximum 2000 with texts of 1500 and 800 characters gives a running sum of
          // 2300, so the second text gets a budget of 800 - 300 = 500 and any later texts are
          // dropped.
          int lastTextLen = text.length() - (sumTextLen - maxTextLen);
          textLimited.add(StringUtils.truncateToWordBoundary(text, lastTextLen));
          holder.setTexts(textLimited);
          return holder;
        } else {
          textLimited.add(text);
        }
      }
    } else {
      if (holder.getText().length() > maxTextLen) {
        holder.setText(StringUtils.truncateToWordBoundary(holder.getText(), maxTextLen));
        return holder;
      }
    }

    // Null means nothing was cut and the holder was left untouched, including its texts list.
    return null;
  }
}
