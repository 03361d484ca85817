/*
 * Fetches the "history" endpoint through the C3poApiRequest base and turns the response body into
 * a list of records. buildRequest reuses the base request and only marks it as streamed.
 * parseResponse reads the body from the response stream as UTF-8 JSON and hands it to
 * MessageJsonParser.parseRecords.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.util.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class HistoryRequest extends C3poApiRequest {
    public HistoryRequest(String str, RepositoryHolder clientFactory, BooleanProvider authClient, CoroutineDispatcher logger) {
        super("history", str, clientFactory, authClient, logger);
    }

    @Override
    public final HttpCall buildRequest() {
        HttpCall httpRequest = super.buildRequest();
        httpRequest.isStreamed = true;
        return httpRequest;
    }

    @Override
    public final Object parseResponse(Utf8Charset utf8Charset) throws IOException, InterruptedException {
        // The argument must be an HttpResponse2, whose stream field holds the body.
        InputStream inputStream = ((HttpResponse2) utf8Charset).stream;
        if (inputStream != null) {
            Charset charset = kotlin.text.Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
            JsonReader reader2 = new JsonReader(reader);
            ArrayList parseRecords;
            try {
                parseRecords = MessageJsonParser.parseRecords(reader2);
            } catch (Throwable th) {
                // On a parse failure the JSON reader, and with it the stream beneath, is closed
                // with the failure passed along, and then the failure is rethrown.
                try {
                    throw th;
                } finally {
                    LayoutStrategy.closeFinally(reader2, th);
                }
            }
            reader2.close();
            return parseRecords;
        }
        // Without a stream, checkState gets this message, and null is returned only if that call
        // returns normally.
        PreconditionsKt.checkState("Required value was null.");
        return null;
    }
}
