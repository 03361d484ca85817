/*
 * Describes one client statistics call. It keeps a stat name, a parameter map and a service type
 * code. createCall turns the code into its name through SrvType and asks the TranslateApi service
 * for the matching Retrofit call.
 */
package ru.yandex.translate.api.requests;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

import ru.yandex.translate.api.SrvType;
import ru.yandex.translate.api.services.TranslateApi;

public class ClientStatRequest implements IRequest<TranslateApi, ResponseBody> {

    private final String statName;
    private final Map<String, String> params;
    private final int srvType;

    public ClientStatRequest(String statName, Map<String, String> params, int srvType) {
        this.statName = statName;
        this.params = params;
        this.srvType = srvType;
    }

    @Override
    public Call<ResponseBody> createCall(TranslateApi service) {
        return service.sendClientStat(SrvType.getTypeName(srvType), statName, params);
    }

}
