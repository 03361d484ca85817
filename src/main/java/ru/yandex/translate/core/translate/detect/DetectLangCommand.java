/*
 * Detects the source language of a request by routing it through an offline-or-online router built
 * on DetectLangRequest, then filters the answer through a language support check. Network failures
 * are logged and treated as no result, and a holder whose result is already ready turns the call
 * into an InterruptedException. Every other miss yields null. cancel and canDetect delegate to the
 * request and to a separate interactor.
 */
package ru.yandex.translate.core.translate.detect;

import java.io.IOException;

import ru.yandex.common.json.JsonYandexDetectLang;
import ru.yandex.common.utils.Log;
import ru.yandex.common.models.ILang;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.IRouting;
import ru.yandex.translate.core.translate.ITranslateRequest;
import ru.yandex.translate.core.translate.OfflineOnlineRouting;
import ru.yandex.translate.core.translate.interactors.CanDetectLangInteractor;
import ru.yandex.translate.core.translate.interactors.ICanDetectLangInteractor;
import ru.yandex.translate.core.translate.interactors.ILangSupportVerifier;
import ru.yandex.translate.core.translate.interactors.LangSupportVerifier;
import ru.yandex.translate.core.translate.models.TrHolder;

/**
 * Команда определения языка в онлайн- и оффлайн-режимах.
 */
public class DetectLangCommand implements IDetectLangCommand {

    private final ITranslateRequest<JsonYandexDetectLang> request;
    private final IRouting<JsonYandexDetectLang> routing;
    private final ICanDetectLangInteractor canDetectInteractor;
    private final ILangSupportVerifier langVerifier;

    public DetectLangCommand() {
        this.request = new DetectLangRequest();
        this.routing = new OfflineOnlineRouting<>(request);
        this.canDetectInteractor = new CanDetectLangInteractor();
        this.langVerifier = new LangSupportVerifier();

    }

    @Override
    public JsonYandexDetectLang detectLang(TrHolder holder) throws OfflinePackageNotInstalledException, InterruptedException {
        YaResponse<JsonYandexDetectLang> response = null;
        try {
            response = routing.route(holder);
        } catch (IOException e) {
            Log.exception(e);
        }
        // Checked before the response, so a holder that became ready while detection ran is
        // reported as interrupted even when the request failed.
        if (holder.isResultReady()) {
            Log.d("Interrupted process!");
            throw new InterruptedException();
        }
        if (response == null || response.getBody() == null) {
            Log.d("Thread is interrupted or bad result");
            return null;
        }

        JsonYandexDetectLang result = response.getBody();
        // A detected language that the verifier rejects is dropped, so callers see null just as
        // for a failed request.
        return langVerifier.isLangSupported(result.getLang()) ? result : null;
    }

    @Override
    public void cancel() {
        // Cancellation goes through the request's execute, which acts on the engine of the last
        // online call.
        request.execute();
    }

    @Override
    public boolean canDetect(ILang currentLang, boolean isDirectionFormToTo) {
        return canDetectInteractor.canDetect(currentLang, isDirectionFormToTo);
    }

}
