package ru.yandex.translate.api.providers;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.yandex.common.json.JsonParser;
import ru.yandex.translate.api.net.OkHttpClientHelper;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class TtsProvider {

    /**
     * The host is read from config on every call, so a new Retrofit instance picks up config
     * changes.
     */
    public Retrofit createRetrofit() {
        final String ttsUrl = resolveTtsUrl();
        return new Retrofit.Builder()
                .baseUrl(ttsUrl)
                .addConverterFactory(JacksonConverterFactory.create(JsonParser.getMapper()))
                .client(OkHttpClientHelper.getInstance().getClient())
                .build();
    }

    private String resolveTtsUrl() {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        String servUrl = config.getTtsHost();

        // Only null falls back to the default host; an empty config value is used as is.
        if (servUrl == null) {
            servUrl = "https://tts.voicetech.yandex.net";
        }
        return servUrl;
    }
}
