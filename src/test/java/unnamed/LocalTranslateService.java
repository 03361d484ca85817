package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A local translate service for the tests, on a free loopback port: it answers each translation
 * request with "привет" (or with the status a test sets; lookupStatus for the dictionary's), keeps
 * the requests' forms, and the app's "translate.api.url" setting points at it while it runs.
 */
final class LocalTranslateService {
    static final List<String> requests = new CopyOnWriteArrayList<>();
    static final List<String> lookups = new CopyOnWriteArrayList<>();
    static volatile int status = 200;
    static volatile int lookupStatus = 200;
    /** The dictionary's answer; null for the one entry of every word. */
    static volatile String lookupBody;
    private static HttpServer server;

    private LocalTranslateService() {
    }

    static void start() throws IOException {
        requests.clear();
        lookups.clear();
        status = 200;
        lookupStatus = 200;
        lookupBody = null;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/tr.json/translate", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(URLDecoder.decode(form, "UTF-8"));
            byte[] body = (status == 200 ? "{\"code\":200,\"lang\":\"en-ru\",\"text\":[\"привет\"]}" : "{\"code\":500}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // The dictionary lookup (CachedTextTranslator): one entry for every word, in the word dictionary's format.
        server.createContext("/dicservice.json/lookupMultiple", exchange -> {
            lookups.add(URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8"));
            String given = lookupBody;
            byte[] body = given != null ? given.getBytes(StandardCharsets.UTF_8) : ("{\"en-ru\":{\"regular\":[{\"text\":\"cat\",\"pos\":{\"code\":\"noun\",\"text\":\"noun\"},\"ts\":\"kæt\","
                    + "\"tr\":[{\"text\":\"кошка\",\"syn\":[{\"text\":\"кот\"}],\"mean\":[{\"text\":\"feline\"}]}]}]}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(lookupStatus, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("translate.api.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    static void stop() {
        System.clearProperty("translate.api.url");
        server.stop(0);
    }
}
