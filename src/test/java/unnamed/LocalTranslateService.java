package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * A local translate service for the tests, on a free loopback port: it answers each text of a
 * translation request with "привет", part by part between "<wbr>" markers (a word of WORDS with its
 * own translation), or with the status a test sets (lookupStatus for the dictionary's), and keeps
 * the requests' forms; the app's "translate.api.url" setting points at it while it runs. Its
 * recognition service ("ocr.api.url") answers an uploaded picture by its width from ocrAnswers
 * (with ocrStatus), and any other picture with 404.
 */
public final class LocalTranslateService {
    static final List<String> requests = new CopyOnWriteArrayList<>();
    static final List<String> lookups = new CopyOnWriteArrayList<>();
    static volatile int status = 200;
    static volatile int lookupStatus = 200;
    /** The dictionary's answer; null for the one entry of every word. */
    static volatile String lookupBody;
    static final Map<String, String> WORDS = Map.of("STOP", "СТОП", "EXIT", "ВЫХОД", "OPEN", "ОТКРЫТО");
    /** The recognition service's answers by the width of the picture. */
    static final Map<Integer, String> ocrAnswers = new ConcurrentHashMap<>();
    static volatile int ocrStatus = 200;
    private static HttpServer server;

    private LocalTranslateService() {
    }

    public static void start() throws IOException {
        requests.clear();
        lookups.clear();
        status = 200;
        lookupStatus = 200;
        lookupBody = null;
        ocrAnswers.clear();
        ocrStatus = 200;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/tr.json/translate", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(URLDecoder.decode(form, "UTF-8"));
            List<String> texts = new ArrayList<>();
            for (String field : form.split("&")) {
                if (field.startsWith("text=")) {
                    List<String> parts = new ArrayList<>();
                    for (String part : URLDecoder.decode(field.substring(5), "UTF-8").split("<wbr>", -1)) {
                        parts.add(WORDS.getOrDefault(part, "привет"));
                    }
                    texts.add("\"" + String.join("<wbr>", parts) + "\"");
                }
            }
            answer(exchange, status, status == 200 ? "{\"code\":200,\"lang\":\"en-ru\",\"text\":[" + String.join(",", texts) + "]}" : "{\"code\":500}");
        });
        // The picture is the multipart body's one part, after its headers.
        server.createContext("/ocr", exchange -> {
            byte[] form = exchange.getRequestBody().readAllBytes();
            int start = new String(form, StandardCharsets.ISO_8859_1).indexOf("\r\n\r\n") + 4;
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(form, start, form.length - start));
            String given = picture == null ? null : ocrAnswers.get(picture.getWidth());
            answer(exchange, given == null ? 404 : ocrStatus, given == null ? "{}" : given);
        });
        // The dictionary lookup (CachedTextTranslator): one entry for every word, in the word dictionary's format.
        server.createContext("/dicservice.json/lookupMultiple", exchange -> {
            lookups.add(URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8"));
            String given = lookupBody;
            answer(exchange, lookupStatus, given != null ? given : "{\"en-ru\":{\"regular\":[{\"text\":\"cat\",\"pos\":{\"code\":\"noun\",\"text\":\"noun\"},\"ts\":\"kæt\","
                    + "\"tr\":[{\"text\":\"кошка\",\"syn\":[{\"text\":\"кот\"}],\"mean\":[{\"text\":\"feline\"}]}]}]}}");
        });
        server.start();
        System.setProperty("translate.api.url", "http://localhost:" + server.getAddress().getPort() + "/");
        System.setProperty("ocr.api.url", "http://localhost:" + server.getAddress().getPort() + "/ocr");
    }

    /**
     * The recognition service's answer of one block, its boxes the texts, one under another.
     */
    static String ocrAnswer(String... texts) {
        List<String> boxes = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            boxes.add("{\"x\":2,\"y\":" + (2 + i * 12) + ",\"w\":36,\"h\":10,\"text\":\"" + texts[i] + "\"}");
        }
        String blocks = texts.length == 0 ? "" : "{\"x\":2,\"y\":2,\"w\":36,\"h\":" + texts.length * 12 + ",\"boxes\":[" + String.join(",", boxes) + "]}";
        return "{\"status\":\"success\",\"request_id\":\"r1\",\"data\":{\"blocks\":[" + blocks + "],\"rotate\":0}}";
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void stop() {
        System.clearProperty("translate.api.url");
        System.clearProperty("ocr.api.url");
        server.stop(0);
    }
}
