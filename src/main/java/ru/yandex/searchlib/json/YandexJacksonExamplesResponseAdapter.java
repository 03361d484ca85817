/*
 * Converts between the examples JSON body and ExamplesResponse, a list of example strings. Reading
 * parses an ExamplesResponseJson through the shared JacksonAdapterInternal instance and copies
 * each usable Text into the response. Writing wraps each string back into an ExampleItemJson and
 * streams the result through the same instance. Only the stream form of toJson produces output.
 */
package ru.yandex.searchlib.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.examples.ExamplesResponse;
import ru.yandex.searchlib.json.jackson.dto.ExamplesResponseJson;

class YandexJacksonExamplesResponseAdapter implements JsonAdapter<ExamplesResponse> {
    @Override
    public ExamplesResponse fromJson(InputStream inputStream) throws IOException, JsonException {
        final ExamplesResponseJson responseJson
                = JacksonAdapterInternal.get().parse(inputStream, ExamplesResponseJson.class);

        // A missing body or a missing Examples array is treated as malformed and fails, whereas an
        // empty array is a valid, empty result.
        if (responseJson == null || responseJson.Examples == null) {
            throw new JsonException();
        }

        final ExamplesResponse examplesResponse;
        if (responseJson.Examples.isEmpty()) {
            examplesResponse = new ExamplesResponse(Collections.<String>emptyList());
        } else {
            final List<String> examples = new ArrayList<>(responseJson.Examples.size());
            for (ExamplesResponseJson.ExampleItemJson item : responseJson.Examples) {
                // Items with null or zero-length Text are dropped, so three items with texts "a",
                // "" and null yield a one-element list; the result may still end up empty.
                if (item.Text != null && item.Text.length() > 0) {
                    examples.add(item.Text);
                }
            }
            examplesResponse = new ExamplesResponse(examples);
        }
        return examplesResponse;
    }

    @Override
    public String toJson(ExamplesResponse request) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(ExamplesResponse request,
                       OutputStream outputStream) throws IOException, JsonException {
        // Order is kept, one item per example string.
        final List<ExamplesResponseJson.ExampleItemJson> exampleItemList
                = new ArrayList<>(request.getExamples().size());
        for (String example : request.getExamples()) {
            exampleItemList.add(new ExamplesResponseJson.ExampleItemJson(example));
        }
        final ExamplesResponseJson responseJson = new ExamplesResponseJson(exampleItemList);
        JacksonAdapterInternal.get().write(outputStream, responseJson);
    }
}
