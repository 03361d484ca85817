/*
 * Runs one HTTP request per call over HttpURLConnection and turns the body into a typed response.
 * execute opens the connection from the request's URI and method, applies any timeouts, asks for
 * gzip and accepts only status 200. It then unwraps gzip, passes the stream through each
 * interceptor and hands it to the request's parser. executeAsync runs the same path on a given
 * executor and also reports the outcome to an optional listener. Instances come from the Builder,
 * whose -1 timeouts mean the connection's own defaults are kept.
 */
package ru.yandex.searchlib.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.zip.GZIPInputStream;

import ru.yandex.searchlib.util.Log;

public class HttpRequestExecutor<RESP extends Response> {
    private final int connectTimeout;
    private final int readTimeout;
    private final List<Interceptor> interceptors;

    /**
     * Thrown by execute for any status other than 200, including other 2xx codes such as 204;
     * getCode gives the received status.
     */
    public static class BadResponseCodeException extends Exception {
        private final int code;

        BadResponseCodeException(int code) {
            super("Bad response code: " + code);
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }

    public static class Builder<RESP extends Response> {
        private int connectTimeout;
        private int readTimeout;
        private List<Interceptor> interceptors;

        Builder() {
            // -1 is the marker execute checks to skip setting a timeout.
            this.connectTimeout = -1;
            this.readTimeout = -1;
        }

        public Builder<RESP> connectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public HttpRequestExecutor<RESP> build() {
            return new HttpRequestExecutor<>(this.connectTimeout, this.readTimeout, this.interceptors);
        }

        public Builder<RESP> readTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        /** Same as connectTimeout. */
        public Builder<RESP> setConnectTimeout(int connectTimeout) {
            return connectTimeout(connectTimeout);
        }

        /** Same as readTimeout. */
        public Builder<RESP> setReadTimeout(int readTimeout) {
            return readTimeout(readTimeout);
        }
    }

    public interface ResponseListener<RESP extends Response> {
        void onError(Exception exception);

        void onResponse(RESP resp);
    }

    private HttpRequestExecutor(int connectTimeout, int readTimeout, List<Interceptor> interceptors) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.interceptors = interceptors;
    }

    /**
     * Wraps the stream only when the server declared gzip encoding and it is not already a
     * GZIPInputStream, so a body is never decompressed twice.
     */
    private InputStream wrapIfGzipped(HttpURLConnection connection, InputStream in) throws IOException {
        if ("gzip".equals(connection.getContentEncoding()) && !(in instanceof GZIPInputStream)) {
            return new GZIPInputStream(in);
        }
        return in;
    }

    /**
     * The listener, when given, is called on the executor's thread. Failures are reported and then
     * rethrown, so Future.get also sees them as an ExecutionException; an InterruptedException or
     * unchecked exception skips the listener.
     */
    public Future<RESP> executeAsync(ExecutorService executorService, final Request<RESP> request, final ResponseListener<RESP> listener) {
        return executorService.submit(new Callable<RESP>() {
            @Override
            public RESP call() throws Exception {
                try {
                    RESP response = HttpRequestExecutor.this.execute(request);
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                    return response;
                } catch (IOException | BadResponseCodeException | Parser.IncorrectResponseException e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                    throw e;
                }
            }
        });
    }

    public RESP execute(Request<RESP> request) throws IOException, BadResponseCodeException, Parser.IncorrectResponseException, InterruptedException {
        String url = null;
        long startTime = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            // url stays null if getUri fails, and the finally log then prints null.
            url = request.getUri().toString();
            Log.debug("SearchLib:HttpRequestExecutor", "execute request for: " + url);
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (this.connectTimeout != -1) {
                connection.setConnectTimeout(this.connectTimeout);
            }
            if (this.readTimeout != -1) {
                connection.setReadTimeout(this.readTimeout);
            }
            // Advertised so the server may compress; wrapIfGzipped undoes it below.
            connection.setRequestProperty("accept-encoding", "gzip");
            connection.setRequestMethod(request.getMethod());
            connection.connect();
            int responseCode = connection.getResponseCode();
            if (responseCode != 200) {
                throw new BadResponseCodeException(responseCode);
            }
            InputStream in = wrapIfGzipped(connection, connection.getInputStream());
            // Interceptors run in list order, each receiving the stream the previous one returned,
            // after gzip unwrapping, so they see plain bytes.
            if (this.interceptors != null) {
                for (Interceptor interceptor : this.interceptors) {
                    in = interceptor.intercept(connection, in);
                }
            }
            // Parsing has to finish reading here: the finally block disconnects the connection
            // before the caller gets the result.
            RESP parse = request.getParser().parse(in);
            return parse;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (Log.isEnabled()) {
                Log.debug("SearchLib:HttpRequestExecutor", "Finished request: " + url + " in " + (System.currentTimeMillis() - startTime) + " ms");
            }
        }
    }

    /**
     * A builder with no timeouts set (the connection's defaults) and no interceptors; for code
     * outside this package.
     */
    public static <RESP extends Response> Builder<RESP> newBuilder() {
        return new Builder<>();
    }
}
