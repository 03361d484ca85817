package ru.yandex.translate.core.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import unnamed.ActionParams;
import unnamed.ConfigResetTask;
import unnamed.DownloadProgressEvent;
import unnamed.ObservableStateMap;
import unnamed.OfflinePackage;
import unnamed.OfflineStorage;

/**
 * The offline package service's download of a package whose address does not answer (a closed
 * loopback port): the failure is retried later, and after five retries the download ends in error
 * state 4.
 */
@RunWith(Start.HostRunner.class)
public class OfflinePackageServiceTest {

    private final List<Object> errors = new CopyOnWriteArrayList<>();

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

    /**
     * The config lists en-de, of one translation component at a closed port; the app's download
     * queue has the service bound (as the package downloader binds it) and queues the package.
     * Returns the service once the first attempt has failed.
     */
    private OfflinePackageService startDownload() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        JSONObject config;
        try (InputStream in = app.getAssets().open("translate_config.json")) {
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JSONObject record = new JSONObject(Map.of("url", "http://127.0.0.1:" + port + "/offline/en-de.zip", "md5", "0",
                "date", 1, "size", 10, "version", "1", "uncompressedSize", 1));
        config.put("offline", new JSONObject(Map.of(
                "packages", new JSONObject(Map.of("en-de", new JSONObject(Map.of("trnsl", new JSONArray(List.of("en-de")))))),
                "mappings", new JSONObject(),
                "components", new JSONObject(Map.of("trnsl", new JSONObject(Map.of("en-de", record)))))));
        ObservableStateMap known = (ObservableStateMap) app.eventBus.getComponent().pairKind23.get();
        Files.writeString(known.config.file.toPath(), config.toString());
        new ConfigResetTask(known.config).run();
        known.loader.load();
        for (int i = 0; i < 600 && known.statuses.isEmpty(); i++) {
            settle();
        }

        OfflineStorage queue = (OfflineStorage) known.loader;
        OfflinePackageService service = Robolectric.setupService(OfflinePackageService.class);
        service.eventBus = queue;
        queue.service = service;
        queue.addObserver((observable, event) -> {
            if (event instanceof DownloadProgressEvent) {
                errors.add(event);
            }
        });
        queue.enqueue((OfflinePackage) known.statuses.get(new ActionParams("en", "de")));
        waitForRetryCount(service, 1);
        return service;
    }

    /** Runs what is due on the main looper until the service has counted the failures (up to 30 s). */
    private void waitForRetryCount(OfflinePackageService service, int count) throws InterruptedException {
        for (int i = 0; i < 600 && service.retryCount < count && errors.isEmpty(); i++) {
            settle();
        }
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
