package ru.yandex.translate.core.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import unnamed.ActionParams;
import unnamed.CompletionEvent;
import unnamed.ComponentResource;
import unnamed.ConfigResetTask;
import unnamed.DownloadProgressEvent;
import unnamed.ObservableStateMap;
import unnamed.OfflinePackage;
import unnamed.OfflineStorage;

/**
 * The offline package service's download of a package, as the app's download queue drives it:
 * a failure with no answer is retried later (after five retries the download ends in error state
 * 4); a failed TLS handshake ends it at once in state 2; a download that breaks off resumes from its
 * last byte; queued packages download one after the other.
 */
@RunWith(Start.HostRunner.class)
public class OfflinePackageServiceTest {

    private final List<Object> errors = new CopyOnWriteArrayList<>();
    private final List<Object> completions = new CopyOnWriteArrayList<>();
    /** The head of each request the test's server took, in order. */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Test
    public void onlineAFailedDownloadIsRetriedEveryMinuteFiveTimesThenFails() throws Exception {
        OfflinePackageService service = startDownload();
        for (int retry = 1; retry <= 5; retry++) {
            // Not before a minute has passed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
            settle();
            assertEquals(retry, service.retryCount);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitForRetryCount(service, retry + 1);
        }
        // The sixth failure: retries used up.
        assertEquals(1, errors.size());
        assertEquals(4, ((DownloadProgressEvent) errors.get(0)).errorState);
        assertNull(service.session);
    }

    @Test
    public void offlineTheRetryWaitsTenSecondsMorePerFailure() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        OfflinePackageService service = startDownload();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitForRetryCount(service, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        settle();
        assertEquals(2, service.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForRetryCount(service, 3);
        assertNotNull(service.session);
        assertEquals(List.of(), errors);
        service.cancelAll();
    }

    @Test
    public void aFailedHandshakeEndsTheDownloadInStateTwoWithoutRetry() throws Exception {
        // The server answers each TLS hello with a fatal handshake_failure alert.
        try (ServerSocket server = serve((index, in, out) -> {
            in.read(new byte[4096]);
            out.write(new byte[] {0x15, 0x03, 0x03, 0x00, 0x02, 0x02, 0x28});
            out.flush();
        })) {
            String url = "https://127.0.0.1:" + server.getLocalPort() + "/offline/en-de.zip";
            OfflinePackageService service = download(Map.of("en-de", record(url, "0", 10)));
            for (int i = 0; i < 600 && errors.isEmpty(); i++) {
                settle();
            }
            assertEquals(2, ((DownloadProgressEvent) errors.get(0)).errorState);
            assertEquals(0, service.retryCount);
            assertNull(service.session);
        }
    }

    @Test
    public void aDownloadThatBreaksOffResumesFromItsLastByte() throws Exception {
        byte[] archive = archive("en-de");
        int half = archive.length / 2;
        // The first answer declares the whole archive and breaks off after half; a later one sends
        // the part the request's range asks for.
        try (ServerSocket server = serve((index, in, out) -> {
            String range = header(requests.get(index), "range");
            int from = range == null ? 0 : Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
            out.write(((from == 0 ? "HTTP/1.1 200 OK" : "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + (archive.length - 1) + "/" + archive.length)
                    + "\r\nContent-Length: " + (archive.length - from) + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(archive, from, index == 0 ? half : archive.length - from);
            out.flush();
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        })) {
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/offline/en-de.zip";
            OfflinePackageService service = download(Map.of("en-de", record(url, md5(archive), archive.length)));
            waitForRetryCount(service, 1);
            assertEquals(1, service.retryCount);
            // The retry, a minute later, asks for the rest and the package installs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            OfflinePackage offlinePackage = waitForCompletions(1).get(0);
            assertEquals(2, requests.size());
            assertEquals("bytes=" + half + "-", header(requests.get(1), "range"));
            assertEquals(7, offlinePackage.state);
            assertTrue(new File(((ComponentResource) offlinePackage.resources.get(0)).findConfigFile(offlinePackage.params, RuntimeEnvironment.getApplication())).exists());
            assertEquals(List.of(), errors);
        }
    }

    @Test
    public void aSecondQueuedPackageDownloadsOnceTheFirstIsInstalled() throws Exception {
        Map<String, byte[]> archives = Map.of("/offline/en-de.zip", archive("en-de"), "/offline/en-fr.zip", archive("en-fr"));
        try (ServerSocket server = serve((index, in, out) -> {
            byte[] archive = archives.get(requests.get(index).split(" ")[1]);
            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + archive.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(archive);
            out.flush();
        })) {
            Map<String, JSONObject> components = new LinkedHashMap<>();
            for (String direction : List.of("en-de", "en-fr")) {
                byte[] archive = archives.get("/offline/" + direction + ".zip");
                components.put(direction, record("http://127.0.0.1:" + server.getLocalPort() + "/offline/" + direction + ".zip", md5(archive), archive.length));
            }
            download(components);
            List<OfflinePackage> done = waitForCompletions(2);
            assertEquals("en-de", done.get(0).params.getDirection());
            assertEquals("en-fr", done.get(1).params.getDirection());
            assertEquals(7, done.get(1).state);
            assertEquals(2, requests.size());
            assertEquals(List.of(), errors);
        }
    }

    /**
     * The config lists en-de, of one translation component at a closed port, and the queue starts
     * it. Returns the service once the first attempt has failed.
     */
    private OfflinePackageService startDownload() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        OfflinePackageService service = download(Map.of("en-de", record("http://127.0.0.1:" + port + "/offline/en-de.zip", "0", 10)));
        waitForRetryCount(service, 1);
        return service;
    }

    /**
     * The config lists a package for each direction, of one translation component with the record;
     * the app's download queue has the service bound (as the package downloader binds it) and
     * queues the packages in the given order. Returns the service.
     */
    private OfflinePackageService download(Map<String, JSONObject> records) throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        JSONObject config;
        try (InputStream in = app.getAssets().open("translate_config.json")) {
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JSONObject packages = new JSONObject();
        for (String direction : records.keySet()) {
            packages.put(direction, new JSONObject(Map.of("trnsl", new JSONArray(List.of(direction)))));
        }
        config.put("offline", new JSONObject(Map.of(
                "packages", packages,
                "mappings", new JSONObject(),
                "components", new JSONObject(Map.of("trnsl", new JSONObject(records))))));
        ObservableStateMap known = (ObservableStateMap) app.eventBus.getComponent().pairKind23.get();
        Files.writeString(known.config.file.toPath(), config.toString());
        new ConfigResetTask(known.config).run();
        known.loader.load();
        for (int i = 0; i < 600 && known.statuses.size() < records.size(); i++) {
            settle();
        }

        OfflineStorage queue = (OfflineStorage) known.loader;
        OfflinePackageService service = Robolectric.setupService(OfflinePackageService.class);
        service.eventBus = queue;
        queue.service = service;
        queue.addObserver((observable, event) -> {
            if (event instanceof DownloadProgressEvent) {
                errors.add(event);
            } else if (event instanceof CompletionEvent) {
                completions.add(((CompletionEvent) event).offlinePackage);
            }
        });
        for (String direction : records.keySet()) {
            String[] languages = direction.split("-");
            queue.enqueue((OfflinePackage) known.statuses.get(new ActionParams(languages[0], languages[1])));
        }
        return service;
    }

    /** A component record of the config at the address, with the MD5 and download size. */
    private static JSONObject record(String url, String md5, long size) {
        return new JSONObject(Map.of("url", url, "md5", md5, "date", 1, "size", size, "version", "1", "uncompressedSize", 1));
    }

    /** A zip holding the direction's translation file, of random bytes. */
    private static byte[] archive(String direction) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(direction + ".nmt.json.ytxt"));
            byte[] data = new byte[8192];
            new Random(1).nextBytes(data);
            zip.write(data);
        }
        return bytes.toByteArray();
    }

    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    private interface Answer {
        void answer(int index, InputStream in, OutputStream out) throws IOException;
    }

    /**
     * A loopback server taking one connection after another; a connection that starts with an HTTP
     * request has its head noted before the answer is given.
     */
    private ServerSocket serve(Answer answer) throws IOException {
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            for (int index = 0; !server.isClosed(); index++) {
                try (Socket socket = server.accept()) {
                    InputStream in = new BufferedInputStream(socket.getInputStream());
                    in.mark(1);
                    if (in.read() == 'G') {
                        StringBuilder head = new StringBuilder("G");
                        for (int c = 0; c != -1 && !head.toString().endsWith("\r\n\r\n"); ) {
                            c = in.read();
                            head.append((char) c);
                        }
                        requests.add(head.toString());
                    } else {
                        in.reset();
                    }
                    answer.answer(index, in, socket.getOutputStream());
                } catch (IOException e) {
                    // closed
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    /** The value of the request head's header, or null. */
    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith(name + ":")) {
                return line.substring(name.length() + 1).trim();
            }
        }
        return null;
    }

    /** Runs what is due on the main looper until the service has counted the failures (up to 30 s). */
    private void waitForRetryCount(OfflinePackageService service, int count) throws InterruptedException {
        for (int i = 0; i < 600 && service.retryCount < count && errors.isEmpty(); i++) {
            settle();
        }
    }

    /** Runs what is due on the main looper until the packages have finished (up to 30 s); returns them in order. */
    private List<OfflinePackage> waitForCompletions(int count) throws InterruptedException {
        for (int i = 0; i < 600 && completions.size() < count && errors.isEmpty(); i++) {
            settle();
        }
        return (List) Arrays.asList(completions.toArray());
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
