/*
 * Synchronously fetches a config object through Retrofit and returns it, or null when the request
 * fails.
 */
package ru.yandex.translate.core.interactor;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.translate.api.providers.TranslateProvider;
import ru.yandex.translate.api.requests.ConfigRequest;
import ru.yandex.translate.api.services.TranslateApi;

public class MobileConfigRequestInteractor implements IRequest
{
	@Override
	public Object execute()
	{
		return requestConfig();
	}

	/**
	 * Builds a new Retrofit client on every call, and call.execute() blocks the calling thread
	 * until the response arrives.
	 */
	public JsonYandexConfig requestConfig()
	{
		Retrofit retrofit = new TranslateProvider().createRetrofit();
		TranslateApi api = retrofit.create(TranslateApi.class);

		ConfigRequest request = new ConfigRequest();
		Call<JsonYandexConfig> call = request.fetchConfig( api );
		JsonYandexConfig config = null;
		try
		{
			Response<JsonYandexConfig> resp = call.execute();
			// body() is null for a non-2xx response, so callers must expect null here as well as
			// after an IOException.
			config = resp.body();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
		return config;
	}
}
