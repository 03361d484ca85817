/*
 * Parses the suggest JSON body into a SuggestResponse of InstantSuggest entries, each built from
 * the entry's query, description and fact; writing is not supported, and both toJson overloads
 * throw.
 */
package ru.yandex.searchlib.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.json.jackson.dto.SuggestResponseJson;
import ru.yandex.searchlib.search.suggest.InstantSuggest;
import ru.yandex.searchlib.search.suggest.SuggestResponse;

class YandexJacksonSuggestResponseAdapter implements JsonAdapter<SuggestResponse> {
    @Override
    public SuggestResponse fromJson(final InputStream inputStream) throws IOException, JsonException {
        final SuggestResponseJson response = JacksonAdapterInternal.get().parse(inputStream, SuggestResponseJson.class);

        final SuggestResponse result;
        // A missing body or Suggests array yields null instead of an exception; an empty array
        // yields a response with no suggests.
        if (response == null || response.Suggests == null) {
            result = null;
        } else {
            final List<InstantSuggest> suggests = new ArrayList<>();
            // Entries keep the order they were parsed in, with no filtering, so null fields reach
            // InstantSuggest unchanged.
            for (SuggestResponseJson.SuggestJson suggestJson : response.Suggests) {
                suggests.add(new InstantSuggest(suggestJson.Query, suggestJson.Description, suggestJson.Fact));
            }
            result = new SuggestResponse(suggests);
        }
        return result;
    }

    @Override
    public String toJson(SuggestResponse request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(SuggestResponse request, OutputStream outputStream) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }
}
