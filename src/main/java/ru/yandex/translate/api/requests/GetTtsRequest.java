/*
 * Builds a speech-synthesis call for a text in a given language: YaTtsLocaleProvider maps the
 * language to a TTS locale, and the call is sent with fixed string arguments.
 */
package ru.yandex.translate.api.requests;

import okhttp3.ResponseBody;

import retrofit2.Call;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.api.services.TtsApi;
import ru.yandex.translate.core.tts.interactors.IYaTtsLocaleProvider;
import ru.yandex.translate.core.tts.interactors.YaTtsLocaleProvider;
import ru.yandex.translate.utils.HttpUtils;

/**
 * Request executes a get tts call
 */
public class GetTtsRequest implements IRequest<TtsApi, ResponseBody> {

    private final String text;
    private final String language;
    private final IYaTtsLocaleProvider localeProvider;

    public GetTtsRequest(String text, String language) {
        this.text = text;
        this.language = language;
        this.localeProvider = new YaTtsLocaleProvider();
    }

    /**
     * Returns null instead of a call when the text is blank or the language has no TTS locale, so
     * callers must check the result before executing it.
     */
    @Override
    public Call<ResponseBody> createCall(TtsApi service) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        String dir = localeProvider.getLocale(language);
        if (dir == null) {
            return null;
        }

        // The text is URL-encoded by the query parameter but not normalized.
        return service.synthesizeSpeech(
                text, dir, "hi", "mp3", "translate", "android");
    }

}
