/*
 * Decides whether a translation request should be sent for a holder. The holder is cloned at
 * construction and every later step reads and changes only that clone. canRequestTr first checks
 * that the word is finished or translation is forced, then trims and length-limits the clone, and
 * finally compares it with the last translated text and pair kept in TempRepository.
 */
package ru.yandex.translate.core.translate.interactors;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.translate.TempRepository;
import ru.yandex.translate.core.translate.models.TrHolder;
import ru.yandex.translate.storage.ConfigRepository;

public class CanRequestTrInteractor implements ICanRequestTrInteractor {
  private final TrHolder holder;
  private final TextLimitInteractor textLimitInteractor;

  public CanRequestTrInteractor(TrHolder holder) {
    // A failed clone leaves the field null, and canRequestTr then always returns false.
    this.holder = cloneHolder(holder);
    textLimitInteractor = new HolderTextLimitInteractor();
  }

  @Override
  public boolean canRequestTr(JSONYandexSuggestComplete response) {
    if (holder == null) {
      return false;
    }

    if (!isReadyToTranslate(holder, response)) {
      return false;
    }

    // Runs after the readiness check, so the punctuation test there saw the untrimmed text.
    prepareHolder(holder);

    return isNewText(holder);
  }

  private TrHolder cloneHolder(TrHolder holder) {
    TrHolder clone = null;
    try {
      clone = (TrHolder) holder.clone();
    } catch (CloneNotSupportedException e) {
      Log.error(e); // skip request translate
    }
    return clone;
  }

  private void prepareHolder(TrHolder holder) {
    holder.setText(holder.getText().trim());
    // Mutates the clone in place; the return value of limitText is ignored.
    textLimitInteractor.limitText(this.holder);
  }

  private boolean isReadyToTranslate(TrHolder holder, JSONYandexSuggestComplete jsonIsWordEnded) {

    // A null suggest response counts as a finished word, as does trailing punctuation.
    boolean translateAllowed = (jsonIsWordEnded == null
        || jsonIsWordEnded.isEndOfWord()
        || StringUtils.endsWithPunctuation(holder.getText()));

    return holder.isForceTr() || translateAllowed;
  }

  private boolean isNewText(TrHolder holder) {
    String lastTrText = TempRepository.getLastTranslatedText();

    // A refresh flag or no previous translation always allows a new request.
    if (holder.isRefreshTr() || lastTrText == null) {
      return true;
    }

    lastTrText = lastTrText.trim();

    LangPair lastLangPair = TempRepository.getLastLangPair();
    boolean lastTranslateOnline = false;
    // Despite its name, the flag is true only when the current pair equals the last pair; a
    // missing last pair leaves it false.
    if (lastLangPair != null) {
      lastTranslateOnline = holder.getLangPair().equals(lastLangPair);
    }
    boolean lastModeOffline = ConfigRepository.getInstance().getConfig().isLastOfflineMode();

    // Unchanged text and language pair need no new request, unless the last one ran offline
    // and the holder is not pending
    if (holder.getText().equals(lastTrText)) {
      // Example: text "cat", last text "cat " with the same pair, last run offline, holder not
      // pending: the condition is false, so the request proceeds; if the holder were pending it
      // would be blocked.
      if (lastTranslateOnline && (holder.isPending() || !lastModeOffline)) {
        Log.d(String.format("Text is not changed! now:%s; previous:%s", holder.getText(),
            lastTrText));
        return false;
      }
    }

    Log.d("End of word, Переводим: %s", holder.getText());
    return true;
  }
}
