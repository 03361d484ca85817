/*
 * Contract for fetching a parsed dictionary for a holder, cancelling a fetch, and checking whether
 * dictionary display applies to a text and language pair.
 */
package ru.yandex.translate.core.translate.dict;

import java.io.IOException;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.models.ITrHolder;

public interface IDictCommand {
  JsonYandexDictNew fetchDict(ITrHolder holder)
      throws IOException, OfflinePackageNotInstalledException, InterruptedException;

  void cancel();

  boolean canShowDict(String text, LangPair langPair);

}
