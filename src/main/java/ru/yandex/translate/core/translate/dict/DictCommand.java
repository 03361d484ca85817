/*
 * Fetches and parses dictionary entries for a holder and decides whether a dictionary may be shown
 * at all. The constructor wires one DictRequest into an OfflineOnlineRouting, so routing and
 * cancel act on the same request object. fetchDict routes the holder, checks the holder's state,
 * and parses any body into a JsonYandexDictNew. canShowDict delegates wholly to a
 * CanShowDictInteractor.
 */
package ru.yandex.translate.core.translate.dict;

import java.io.IOException;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.IRouting;
import ru.yandex.translate.core.translate.ITranslateRequest;
import ru.yandex.translate.core.translate.OfflineOnlineRouting;
import ru.yandex.translate.core.translate.interactors.CanShowDictInteractor;
import ru.yandex.translate.core.translate.interactors.ICanShowDictInteractor;
import ru.yandex.translate.core.translate.models.ITrHolder;

public class DictCommand implements IDictCommand {
  /**
   * Shared with the routing object built in the constructor, so cancel reaches whatever online
   * call the routing started.
   */
  private final ITranslateRequest<String> request;
  private final IRouting<String> routing;
  private final ICanShowDictInteractor canShowDictInteractor;

  public DictCommand() {
    request = new DictRequest();
    routing = new OfflineOnlineRouting<String>(request);
    canShowDictInteractor = new CanShowDictInteractor();
  }

  @Override
  public boolean canShowDict(String text, LangPair langPair) {
    return canShowDictInteractor.canShowDict(text, langPair);
  }

  @Override
  public JsonYandexDictNew fetchDict(ITrHolder holder)
      throws IOException, OfflinePackageNotInstalledException, InterruptedException {
    YaResponse<String> response = routing.route(holder);
    // Checked after routing returns: if the holder already reports a ready result, the fetched
    // body is discarded by throwing InterruptedException instead of being parsed.
    if (holder.isResultReady()) {
      throw new InterruptedException();
    }
    // A missing body yields null rather than a parse attempt, so callers must handle a null
    // dictionary.
    if (response.getBody() == null) {
      return null;
    }
    return JsonParser.parseDict(response.getBody());
  }

  @Override
  public void cancel() {
    // Forwards to the request's execute, which does nothing until an online request has created
    // its HTTP engine.
    request.execute();
  }

}
