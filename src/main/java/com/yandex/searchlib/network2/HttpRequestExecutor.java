/*
 * Sends one HTTP request through HttpURLConnection on the calling thread and hands the answer's
 * body to the request's parser. The blocking execute(Request) does all the work in a fixed order:
 * it sets timeouts, caching, gzip and headers, writes any body, checks the status code, then
 * parses. The Future overload only submits that same call to an executor service. The overload for
 * the older layer builds that layer's executor from these timeouts. An instance holds only final
 * settings, so one executor can be used from several threads.
 */
package com.yandex.searchlib.network2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.zip.GZIPInputStream;

/**
 * Runs one blocking HttpURLConnection request and parses the body. Only a 2xx answer reaches the
 * parser; any other code is a {@link BadResponseCodeException}.
 */
public class HttpRequestExecutor<R extends Response> implements RequestExecutor<R> {

    /**
     * Timeouts in milliseconds, as HttpURLConnection takes them; zero or a negative value is never
     * passed on, so the connection keeps its own default.
     */
    private final int connectTimeout;
    private final int readTimeout;
    private final boolean useCaches;
    private final Logger logger;
    /**
     * Only gates the closing "Finished request" timing message; the start and failure messages
     * depend on isLogEnabled alone.
     */
    private final boolean verbose;

    public HttpRequestExecutor(int connectTimeout,
                               int readTimeout,
                               boolean useCaches,
                               Logger logger,
                               boolean verbose) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.useCaches = useCaches;
        this.logger = logger;
        this.verbose = verbose;
    }

    /**
     * A null logger turns every message off; otherwise the logger's d() decides, asked afresh at
     * each message.
     */
    private boolean isLogEnabled() {
        return logger != null && logger.d();
    }

    @Override
    public R execute(Request<R> request)
            throws IOException, BadResponseCodeException, IncorrectResponseException, InterruptedException {
        // Taken before the connection opens, so the time logged in finally covers connecting,
        // writing and parsing, and is logged on failure too.
        final long startTime = System.currentTimeMillis();
        final String url = request.getUrl().toString();
        if (isLogEnabled()) {
            logger.a("execute request for: " + url);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connectTimeout > 0) {
                connection.setConnectTimeout(connectTimeout);
            }
            if (readTimeout > 0) {
                connection.setReadTimeout(readTimeout);
            }
            connection.setUseCaches(useCaches);
            // Only asks for gzip; the stream is unwrapped below only if the server's
            // Content-Encoding says gzip.
            connection.setRequestProperty("accept-encoding", "gzip");
            final Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                // Set after the default, so a request header with the key accept-encoding replaces
                // the gzip value.
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            connection.setRequestMethod(request.getMethod());
            final byte[] body = request.getBody();
            if (body != null) {
                final String contentType = request.getContentType();
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType);
                }
                connection.setDoOutput(true);
                // Declares body.length as the Content-Length (a 512-byte body is sent as 512) and
                // streams it without buffering; it must come before getOutputStream.
                connection.setFixedLengthStreamingMode(body.length);
                final OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            // Thread.interrupted clears the flag while reading it; an interrupt during setup or
            // the body write ends the call before it waits for the response.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            final int responseCode = connection.getResponseCode();
            // A code from 200 to 299 passes, so 204 reaches the parser, while 199, 304 or 404
            // throw with the code kept in the exception.
            if (responseCode < 200 || responseCode >= 300) {
                throw new BadResponseCodeException(responseCode);
            }
            InputStream in = connection.getInputStream();
            // The header is compared case-sensitively, and a missing header (null) leaves the
            // stream as it is.
            if ("gzip".equals(connection.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            try {
                // Parsing runs inside try so the stream, gzip wrapper included, is closed even
                // when the parser throws.
                return request.getParser().parse(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            if (isLogEnabled()) {
                logger.b("request failed: " + url, e);
            }
            throw e;
        } finally {
            // Null only when opening the connection failed.
            if (connection != null) {
                connection.disconnect();
            }
            if (verbose && isLogEnabled()) {
                logger.c("Finished request: " + url + " in "
                        + (System.currentTimeMillis() - startTime) + " ms");
            }
        }
    }

    @Override
    public Future<R> execute(final Request<R> request, ExecutorService executorService) {
        // Checked exceptions of the blocking call reach the caller wrapped in ExecutionException
        // from Future.get.
        return executorService.submit(new Callable<R>() {
            @Override
            public R call() throws Exception {
                return execute(request);
            }
        });
    }

    /**
     * Runs a request of the older network layer with this executor's timeouts (a timeout of 0 or
     * less keeps the connection's default, as execute(Request) does).
     */
    @Override
    public <Q extends ru.yandex.searchlib.network.Response> Q execute(ru.yandex.searchlib.network.Request<Q> request)
            throws IOException, ru.yandex.searchlib.network.HttpRequestExecutor.BadResponseCodeException,
            ru.yandex.searchlib.network.Parser.IncorrectResponseException, InterruptedException {
        // A new older-layer executor is built on each call; a positive timeout is passed as it is,
        // anything else as -1, so 0 becomes -1.
        return ru.yandex.searchlib.network.HttpRequestExecutor.<Q>newBuilder()
                .connectTimeout(connectTimeout > 0 ? connectTimeout : -1)
                .readTimeout(readTimeout > 0 ? readTimeout : -1)
                .build()
                .execute(request);
    }
}
