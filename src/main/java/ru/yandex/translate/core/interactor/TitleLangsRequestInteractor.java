/*
 * Synchronously requests the language list through Retrofit and returns the parsed body, or null
 * on failure; execute() simply delegates to requestLangs().
 */
package ru.yandex.translate.core.interactor;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import ru.yandex.common.json.JsonYandexGetLangList;
import ru.yandex.translate.api.providers.TranslateProvider;
import ru.yandex.translate.api.requests.GetLangsRequest;
import ru.yandex.translate.api.services.TranslateApi;

public class TitleLangsRequestInteractor implements IRequest
{
	@Override
	public Object execute()
	{
		return requestLangs();
	}

	public JsonYandexGetLangList requestLangs()
	{
		Retrofit retrofit = new TranslateProvider().createRetrofit();
		TranslateApi api = retrofit.create(TranslateApi.class);

		GetLangsRequest request = new GetLangsRequest();
		Call<JsonYandexGetLangList> call = request.getLangs( api );
		// Stays null if the network call throws, so null is the failure signal to callers.
		JsonYandexGetLangList response = null;
		try
		{
			Response<JsonYandexGetLangList> resp = call.execute();
			// Retrofit also leaves body() null for unsuccessful HTTP status codes.
			response = resp.body();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
		return response;
	}
}
