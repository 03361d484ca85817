/*
 * Builds a Retrofit for speech synthesis whose base URL is read from the stored config on each
 * createRetrofit call; when the config has no host, a fixed host is used instead. It uses the
 * shared client and mapper.
 */
package ru.yandex.translate.api.providers;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.yandex.common.json.JsonParser;
import ru.yandex.translate.api.net.OkHttpClientHelper;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class TtsProvider {

    public Retrofit createRetrofit() {
        final String ttsUrl = resolveTtsUrl();
        // Retrofit rejects a base URL whose path does not end in "/", so a configured host with a
        // path needs a trailing slash; a bare host such as the default passes.
        return new Retrofit.Builder()
                .baseUrl(ttsUrl)
                .addConverterFactory(JacksonConverterFactory.create(JsonParser.getMapper()))
                .client(OkHttpClientHelper.getInstance().getClient())
                .build();
    }

    private String resolveTtsUrl() {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        String servUrl = config.getTtsHost();

        // A null or empty config value falls back to the default host.
        if (servUrl == null || servUrl.isEmpty()) {
            servUrl = "https://tts.voicetech.yandex.net";
        }
        return servUrl;
    }
}
