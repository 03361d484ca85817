package ru.yandex.translate.core.translate.tr;

import java.io.IOException;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.IRouting;
import ru.yandex.translate.core.translate.ITranslateRequest;
import ru.yandex.translate.core.translate.OfflineOnlineRouting;
import ru.yandex.translate.core.translate.interactors.CanRequestTrInteractor;
import ru.yandex.translate.core.translate.models.TrHolder;

/**
 * Translates a TrHolder through offline/online routing around one TranslateRequest. Unlike the
 * predict path, an IOException from routing propagates to the caller. A holder already marked
 * ready triggers InterruptedException, and a response without a body gives null.
 */
public class TranslateCommand implements ITranslateCommand {
    private final ITranslateRequest<JsonYandexTranslate> translateRequest;
    private final IRouting<JsonYandexTranslate> routing;

    public TranslateCommand() {
        translateRequest = new TranslateRequest();
        routing = new OfflineOnlineRouting<>(translateRequest);
    }

    @Override
    public boolean canTranslate(JSONYandexSuggestComplete jsonYandexSuggestResult, TrHolder trHolder) {
        // A new interactor is made for each check, bound to this holder.
        return new CanRequestTrInteractor(trHolder).canRequestTr(jsonYandexSuggestResult);
    }

    @Override
    public JsonYandexTranslate translate(TrHolder trHolder) throws IOException, OfflinePackageNotInstalledException, InterruptedException {
        final YaResponse<JsonYandexTranslate> response = routing.route(trHolder);

        // Runs after the request completes, so a holder that is already finished discards the
        // fresh response.
        if (trHolder.isResultReady()) {
            Log.d("Interrupted request! " + trHolder.toString());
            throw new InterruptedException();
        }

        // A response without a body is logged as a bad request and reported to the caller as null
        // rather than as an exception.
        if (response.getBody() == null) {
            Log.d("Bad request!");
            return null;
        }

        JsonYandexTranslate yandexTranslate = response.getBody();
        return yandexTranslate;
    }

    @Override
    public void reset() {
        // Shares translateRequest with the routing, and has no effect before any online request
        // has stored an engine.
        translateRequest.execute();
    }

}
