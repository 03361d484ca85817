/*
 * Network task for transliteration. The request adds srv=android, follows redirects, and posts the
 * language and text of the TextLangItem the provider currently supplies. The value 4000 and the
 * repository go to the base task unchanged.
 */
package unnamed;

import javax.inject.Provider;
import ru.yandex.translate.storage.db.models.TextLangItem;

public final class TransliterationRequest extends NetworkTask {
    public final Provider requestData;

    public TransliterationRequest(RepositoryHolder repository, Provider requestData) {
        super("https://translit.example/translit/translit", 4000, repository);
        this.requestData = requestData;
    }

    @Override
    public final HttpCall buildRequest() {
        HttpCall call = super.buildRequest();
        call.addQueryIfNotNull("android", "srv");
        call.setFollowRedirects = true;
        Provider actionHolder2 = this.requestData;
        // The provider is called once for each field, so lang and text belong together only if
        // both calls return the same item.
        call.addFormParameter(((TextLangItem) actionHolder2.get()).getLang(), "lang");
        call.addFormParameter(((TextLangItem) actionHolder2.get()).getText(), "text");
        return call;
    }

    @Override
    public final Object download(HttpResponse2 response) throws Exception {
        // Returns whatever response.a yields, without further conversion.
        return response.a();
    }
}
