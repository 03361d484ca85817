/*
 * Builds and parses three kinds of chat API request on top of the base request class, chosen by
 * the kind byte. The five-argument constructor targets "generateStop" with kind 0: it sends the id
 * as "message_id" in a streamed JSON body and reads a "limit" object back. The six-argument
 * constructor targets "thread" with a kind the caller chooses. Kind 1 issues a DELETE with the id
 * as the "thread_id" query and ignores the body, and any other kind streams with an optional
 * "thread_id" query and parses a page of messages. buildRequest and parseResponse both switch on
 * the same kind, which is fixed for the object's life.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.builders.MapBuilder;
import kotlin.Unit;

import android.util.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class ThreadRequest extends C3poApiRequest {
    public final byte kind;
    public final String id;

    public ThreadRequest(String id, String str2, RepositoryHolder repositoryHolder, BooleanProvider booleanProvider, CoroutineDispatcher dispatcher, byte kind) {
        super("thread", str2, repositoryHolder, booleanProvider, dispatcher);
        this.kind = kind;
        this.id = id;
    }

    public ThreadRequest(String id, String str2, RepositoryHolder repositoryHolder, BooleanProvider config, CoroutineDispatcher dispatcher) {
        super("generateStop", str2, repositoryHolder, config, dispatcher);
        this.kind = 0;
        this.id = id;
    }

    @Override
    public final HttpCall buildRequest() {
        byte kind = this.kind;
        String str = this.id;
        switch (kind) {
            case 0:
                MapBuilder eventParams = new MapBuilder();
                eventParams.put("message_id", str);
                // The one-entry map becomes the JSON body {"message_id": id}.
                MapBuilder body = (MapBuilder) eventParams.build();
                HttpCall headers = super.buildRequest();
                headers.isStreamed = true;
                headers.setStringBody(new org.json.JSONObject(body).toString());
                return headers;
            case 1:
                HttpCall headers2 = super.buildRequest();
                headers2.method = "DELETE";
                headers2.addQueryIfNotNull(str, "thread_id");
                return headers2;
            default:
                HttpCall headers3 = super.buildRequest();
                headers3.isStreamed = true;
                // Unlike kind 1, this branch checks the id for null itself, so a null id leaves
                // the thread_id query out entirely.
                if (str != null) {
                    headers3.addQueryIfNotNull(str, "thread_id");
                }
                return headers3;
        }
    }

    @Override
    public final Object parseResponse(Utf8Charset response) throws IOException, InterruptedException {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0: {
                InputStream stream = ((HttpResponse2) response).stream;
                if (stream != null) {
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                    // The body is read as UTF-8 through an 8192-char buffer.
                    JsonReader jsonReader = new JsonReader(new BufferedReader(inputStreamReader, 8192));
                    try {
                        jsonReader.beginObject();
                        TimeStamp limit = null;
                        while (jsonReader.hasNext()) {
                            // The thread's interruption is checked before and after each field of
                            // the response object.
                            ResultKt.throwIfInterrupted();
                            if (Intrinsics.areEqual(jsonReader.nextName(), "limit")) {
                                // Only the "limit" field is parsed; every other field's value is
                                // skipped whole, so extra keys in the response are passed over.
                                limit = CommonUtils.parseQuotaResponse(jsonReader);
                            } else {
                                jsonReader.skipValue();
                            }
                            ResultKt.throwIfInterrupted();
                        }
                        jsonReader.endObject();
                        // A body without "limit" leads to ErrorReporter.report; if that call
                        // returns, the method gives back null.
                        if (limit != null) {
                            result = new LimitResult(limit);
                        } else {
                            ErrorReporter.report("Required value was null.");
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(jsonReader, e);
                            throw th;
                        }
                    }
                    jsonReader.close();
                } else {
                    ErrorReporter.report("Required value was null.");
                }
                return result;
            }
            case 1:
                // The DELETE response body is never read, and the result is always Unit.
                return Unit.INSTANCE;
            default: {
                InputStream stream = ((HttpResponse2) response).stream;
                if (stream != null) {
                    InputStreamReader inputStreamReader2 = new InputStreamReader(stream, kotlin.text.Charsets.UTF_8);
                    JsonReader jsonReader2 = new JsonReader(new BufferedReader(inputStreamReader2, 8192));
                    try {
                        // parseMessageListPage reads the whole page, and the same
                        // close-and-rethrow handling as kind 0 applies around it.
                        result = MessageJsonParser.parseMessageListPage(jsonReader2);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } catch (Throwable th3) {
                            CloseableKt.closeFinally(jsonReader2, th2);
                            throw th3;
                        }
                    }
                    jsonReader2.close();
                } else {
                    ErrorReporter.report("Required value was null.");
                }
                return result;
            }
        }
    }
}
