/*
 * Builds the call that fetches the supported language list, sending the Android service type name,
 * a session id and the UI language.
 */
package ru.yandex.translate.api.requests;

import retrofit2.Call;

import ru.yandex.common.json.JsonYandexGetLangList;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.api.SrvType;
import ru.yandex.translate.api.services.TranslateApi;
import ru.yandex.translate.core.translate.TrSessionFactory;

public class GetLangsRequest implements IRequest<TranslateApi, JsonYandexGetLangList> {
    @Override
    public Call<JsonYandexGetLangList> createCall(TranslateApi api) {
        // An empty UI language is replaced with "en", so the request always carries a language.
        String ui = CommonUtils.getLanguage2();
        if (StringUtils.isEmpty(ui)) {
            ui = "en";
        }
        // A session id is taken from the factory on every call, so each created call asks for its
        // own id.
        return api.getLangs(SrvType.getTypeName(SrvType.TYPE_ANDROID),
            TrSessionFactory.getInstance().nextSessionId(),
            ui);
    }

    /**
     * Same as createCall.
     */
    public Call<JsonYandexGetLangList> getLangs(TranslateApi api) {
        return createCall(api);
    }
}
