package unnamed;

import javax.inject.Provider;

public final class TransliterationRequest extends BaseRequest {
    public final Provider requestData;

    public TransliterationRequest(RepositoryHolder repository, Provider requestData) {
        super("https://translit.example/translit/translit", 4000, repository);
        this.requestData = requestData;
    }

    @Override
    public final HttpCall buildCall() {
        HttpCall call = super.buildCall();
        call.addQuery("android", "srv");
        call.formEncoded = true;
        Provider actionHolder2 = this.requestData;
        call.addParam(((TranslitInput) actionHolder2.get()).getLang(), "lang");
        call.addParam(((TranslitInput) actionHolder2.get()).getText(), "text");
        return call;
    }

    @Override
    public final Object extract(Utf8Charset response) {
        return ((HttpResponse2) response).body;
    }
}
