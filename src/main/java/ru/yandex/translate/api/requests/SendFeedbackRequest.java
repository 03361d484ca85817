/*
 * Wraps feedback parameters into a Retrofit call on TranslateApi and always tags the request with
 * the android service type name; nothing is sent until the returned call is executed.
 */
package ru.yandex.translate.api.requests;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

import ru.yandex.translate.api.SrvType;
import ru.yandex.translate.api.services.TranslateApi;

public class SendFeedbackRequest implements IRequest<TranslateApi, ResponseBody> {

    private final Map<String, String> params;

    public SendFeedbackRequest(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Call<ResponseBody> createCall(TranslateApi service) {
        return service.sendFeedback(SrvType.getTypeName(SrvType.TYPE_ANDROID), params);
    }

}
