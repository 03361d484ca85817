/*
 * Fetches completion suggestions for an ITrHolder through offline/online routing wrapped around
 * one PredictRequest. Network IOExceptions are logged and turned into a null result. If the
 * holder's result is already ready, predict throws InterruptedException instead of returning the
 * suggestion. reset() acts on the same PredictRequest, and so on whatever HTTP engine its latest
 * online request stored.
 */
package ru.yandex.translate.core.translate.predict;

import java.io.IOException;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.utils.Log;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.IRouting;
import ru.yandex.translate.core.translate.ITranslateRequest;
import ru.yandex.translate.core.translate.OfflineOnlineRouting;
import ru.yandex.translate.core.translate.interactors.CanRequestSuggestsInteractor;
import ru.yandex.translate.core.translate.interactors.ICanRequestSuggestsInteractor;
import ru.yandex.translate.core.translate.models.ITrHolder;

public class PredictCommand implements IPredictCommand {
    private final ITranslateRequest<JSONYandexSuggestComplete> predictRequest;
    private final ICanRequestSuggestsInteractor canRequestSuggests;
    private final IRouting<JSONYandexSuggestComplete> routing;

    public PredictCommand() {
        predictRequest = new PredictRequest();
        // The routing and reset() share this one request instance.
        routing = new OfflineOnlineRouting<>(predictRequest);
        canRequestSuggests = new CanRequestSuggestsInteractor();
    }

    @Override
    public boolean canPredict(LangPair langPair) {
        return canRequestSuggests.canRequestSuggests(langPair);
    }

    @Override
    public JSONYandexSuggestComplete predict(ITrHolder trHolder) throws OfflinePackageNotInstalledException, InterruptedException {
        YaResponse<JSONYandexSuggestComplete> response;

        try {
            response = routing.route(trHolder);
        } catch (IOException e) {
            Log.a(e);
            response = null;
        }

        // Checked after routing finishes, so even a successful response is discarded once the
        // holder reports its result ready.
        if (trHolder.isResultReady()) {
            Log.d("Interrupted process! " + trHolder.toString());
            throw new InterruptedException();
        }

        // Null is returned both for a failed request and for a response with no body; callers
        // cannot tell these apart.
        return response != null && response.getBody() != null
                ? response.getBody()
                : null;
    }

    @Override
    public void reset() {
        // Does nothing until an online request has stored an engine.
        predictRequest.execute();
    }
}
