/*
 * Robolectric tests of how the translation screen chooses between the local translate server and
 * an installed offline package, working through process-wide state: AppSettings2 preferences, the
 * NetworkMonitor state, the TranslateController's activeStream and the ObservableStateMap of
 * packages. Before each test, recorded server requests are cleared, the server status is set to
 * 200 and the network to Wi-Fi; after each, the network goes to NONE, offline mode and two
 * preferences are reset and the built screen is destroyed. A package is made known by rewriting
 * the app's config with an offline section for one pair, resetting the config and reloading the
 * map. For an installed package, a one-byte file is also written where the component unpacks.
 * Tests set all of this before building the activity, then poll with waitFor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/**
 * The translation screen with a connection and with offline mode: which requests go to the
 * service (a local server here) and which to the installed package, whose engine (a stand-in)
 * never answers; the hint the screen shows when offline translation has gone unused, and the
 * en-ru package it queues on Wi-Fi.
 */
@RunWith(Start.HostRunner.class)
public class TranslationFragmentOfflineTest {

    /**
     * This preference key is polled by the Russian-device test and removed again in closeScreen.
     */
    private static final String INSTALLED_ONCE = "en_ru_offline_package_was_installed_at_least_once";

    /**
     * JUnit makes a new test instance per test, so this is null until that test builds a screen,
     * and closeScreen skips teardown then.
     */
    private ActivityController<MainActivity> screen;

    @BeforeClass
    public static void startServer() throws IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    @Before
    public void connect() {
        LocalTranslateService.requests.clear();
        LocalTranslateService.status = 200;
        // Each test starts on Wi-Fi, so offline use only happens when a test turns offline mode on
        // or the request fails.
        network().updateState(NetworkType.WI_FI);
    }

    @After
    public void closeScreen() {
        network().updateState(NetworkType.NONE);
        AppSettings2.getInstance().setBoolean("offline_mode", false);
        // commit writes synchronously, so the next test starts without a stored usage time or
        // install flag.
        AppSettings2.getInstance().prefs.edit().remove("offline_last_usage_time").remove(INSTALLED_ONCE).commit();
        if (screen != null) {
            screen.pause().stop().destroy();
            // Idling runs the destroy callbacks before the next test builds its own screen.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void withAConnectionAndOfflineModeOffTheServiceTranslates() throws InterruptedException {
        ScrollableTextView translation = type("hello");

        TranslationFragmentTest.waitFor(() -> "привет".equals(translation.getText()));
        assertEquals("привет", translation.getText());
        // One request shows a single translation with no retry.
        assertEquals(1, LocalTranslateService.requests.size());
        // activeStream.source is the query last run; offline false means it went to the service.
        assertFalse(failedQuery().offline);
    }

    @Test
    public void inOfflineModeTheInstalledPackageIsAskedAndItsSilenceClearsTheTranslation() throws Exception {
        installPackage("en-ru");
        AppSettings2.getInstance().setBoolean("offline_mode", true);
        ScrollableTextView translation = type("hello");

        // The wait ends once the controller has started a stream and that stream is no longer
        // active.
        TranslationFragmentTest.waitFor(() -> controller().activeStream != null && !controller().activeStream.active);
        assertTrue(failedQuery().offline);
        // Comparing with an empty list shows that no request reached the server.
        assertEquals(List.of(), LocalTranslateService.requests);
        assertEquals("", translation.getText());
    }

    @Test
    public void inOfflineModeWithoutAPackageForThePairNothingIsAsked() throws Exception {
        installPackage("en-de");
        AppSettings2.getInstance().setBoolean("offline_mode", true);
        ScrollableTextView translation = type("hello");

        // There is no event to wait for, so the looper is idled twenty times with 50 ms real
        // sleeps in between, about a second, before asserting that no stream was ever started.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(null, controller().activeStream);
        assertEquals(List.of(), LocalTranslateService.requests);
        assertEquals("", translation.getText());
    }

    @Test
    public void aFailedRequestFallsBackToTheInstalledPackageOnce() throws Exception {
        installPackage("en-ru");
        // A 4xx is not repeated by the client; the delayed translation goes on for a text that ends
        // in other than a letter or digit.
        LocalTranslateService.status = 404;
        ScrollableTextView translation = type("hello.");

        // The wait needs the stream's query to be the offline one, the fallback, and that stream
        // to have ended.
        TranslationFragmentTest.waitFor(() -> controller().activeStream != null && failedQuery().offline && !controller().activeStream.active);
        assertTrue(failedQuery().offline);
        // The single recorded request is the failed one, which was not repeated.
        assertEquals(1, LocalTranslateService.requests.size());
        assertEquals("", translation.getText());
    }

    @Test
    public void theOfflineHintShowsWhenOfflineTranslationWentUnusedForTheConfigsDays() throws Exception {
        // The hint's tooltip was given a null action, which its popup then called when shown.
        offerOfflinePackages();
        // Four days in milliseconds is 4 × 86,400,000 = 345,600,000, more than the 3-day
        // usage_timeout_days that offerOfflinePackages sets.
        AppSettings2.getInstance().setLong(System.currentTimeMillis() - 4 * 86400000L, "offline_last_usage_time");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        TranslationFragment fragment = (TranslationFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_holder);

        // The tooltip is built asynchronously after setup, so it is polled for.
        TranslationFragmentTest.waitFor(() -> fragment.tooltipController.tooltip != null);
        MessageController message = (MessageController) fragment.tooltipController.tooltip.primary;
        // The message text is compared with a string resource looked up by its id.
        assertEquals(screen.get().getString(2131952787), ((MessageState) message.messageState.getValue()).text);
        assertTrue(message.getController().isShown());
    }

    @Test
    public void withNoOfflineUseYetTheHintWaitsFromNow() throws Exception {
        offerOfflinePackages();
        // Taken before the screen is built, so the time the screen stores must be at least this.
        long before = System.currentTimeMillis();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        TranslationFragment fragment = (TranslationFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_holder);

        // Zero is the default here, so any other value means the screen stored a usage time.
        TranslationFragmentTest.waitFor(() -> AppSettings2.getInstance().prefs.getLong("offline_last_usage_time", 0L) != 0L);
        assertTrue(AppSettings2.getInstance().prefs.getLong("offline_last_usage_time", 0L) >= before);
        // No hint is shown, since the unused period starts only now.
        assertEquals(null, fragment.tooltipController.tooltip);
    }

    @Test
    public void onWiFiOutOfRoamingARussianDeviceQueuesTheEnRuPackageOnce() throws Exception {
        // The screen's one-time install went to an installer that threw, so the app closed.
        listPackage("en-ru");
        // The active network is given Wi-Fi transport with internet access and not-roaming
        // capabilities, then the network monitor is told Wi-Fi as well.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        network().updateState(NetworkType.WI_FI);
        // Fetched before the screen so its queue can be read afterwards and cleared in finally.
        OfflinePackagePresenter packages = (OfflinePackagePresenter) ((TranslateApp) RuntimeEnvironment.getApplication()).eventBus.getComponent().offlineProviderProvider.get();
        Locale locale = Locale.getDefault();
        // The default locale becomes Russian only for this test; finally restores it so later
        // tests keep the original.
        Locale.setDefault(new Locale("ru"));
        try {
            screen = Robolectric.buildActivity(MainActivity.class).setup();
            TranslationFragmentTest.waitFor(() -> AppSettings2.getInstance().prefs.getBoolean(INSTALLED_ONCE, false));

            assertTrue(AppSettings2.getInstance().prefs.getBoolean(INSTALLED_ONCE, false));
            // Queued (or downloading).
            assertEquals(3, packages.getPackageStatus(ActionParams.parse("en-ru"), 5));
        } finally {
            Locale.setDefault(locale);
            // The queue is cleared so the queued package does not carry into later tests.
            packages.storage.queue.clear();
        }
    }

    private ScrollableTextView type(String text) {
        // The activity is fully set up before the text is set, and setting the text starts the
        // translation.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        ((EditText) screen.get().findViewById(R.id.edit)).setText(text);
        return screen.get().findViewById(R.id.translation_text);
    }

    private static NetworkMonitor network() {
        return (NetworkMonitor) Preconditions2.components.notificationsHolder.get();
    }

    private static TranslateController controller() {
        return (TranslateController) ((TranslateApp) RuntimeEnvironment.getApplication()).eventBus.getComponent().thirteenKind2.get();
    }

    /** The query of the translation the controller ran last. */
    private static TranslateQuery failedQuery() {
        return controller().activeStream.source;
    }

    /**
     * The app's config lists one package of the pair, of one translation component, whose file is
     * where the package service unpacks it (so the package map takes it as installed).
     */
    static void installPackage(String pair) throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        // The component gives both the base directory and the file names, and only the first file
        // name is written.
        ComponentResource component = new ComponentResource((byte) 5, pair);
        File unpacked = new File(component.getBaseDir(app), component.getFileNames().get(0));
        unpacked.getParentFile().mkdirs();
        // The file exists before the config is listed, so the map's first read already finds it.
        Files.write(unpacked.toPath(), new byte[] {1});
        ObservableStateMap known = listPackage(pair);
        // The pair's state is asserted here, so a package that was not read as expected fails in
        // the helper rather than later in the test.
        assertEquals(7, ((OfflinePackage) known.statuses.get(ActionParams.parse(pair))).state);
    }

    /** The app's config lists one package of the pair, of one translation component; the package map has read it. */
    private static ObservableStateMap listPackage(String pair) throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        JSONObject config;
        // The bundled config is the base, so every section other than offline stays as shipped.
        try (InputStream in = app.getAssets().open("translate_config.json")) {
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // One component record for the pair, whose archive URL is built from it; for example,
        // en-ru gives a path ending in en-ru.zip.
        JSONObject record = new JSONObject(Map.of("url", "http://127.0.0.1/offline/" + pair + ".zip", "md5", "", "date", 1,
                "size", 10, "version", "1", "uncompressedSize", 1));
        // put replaces any offline section: packages maps the pair to a trnsl list holding that
        // pair, components maps trnsl and the pair to the record, and mappings is empty.
        config.put("offline", new JSONObject(Map.of(
                "packages", new JSONObject(Map.of(pair, new JSONObject(Map.of("trnsl", new JSONArray(List.of(pair)))))),
                "mappings", new JSONObject(),
                "components", new JSONObject(Map.of("trnsl", new JSONObject(Map.of(pair, record)))))));
        ObservableStateMap known = (ObservableStateMap) app.eventBus.getComponent().pairKind23.get();
        // Written to the file the map's config object reads.
        Files.writeString(known.config.file.toPath(), config.toString());
        // The reset task runs synchronously on the test thread, before the load below.
        new ConfigResetTask(known.config).run();
        known.loader.load();
        // Loading fills statuses asynchronously, so the helper waits until the map holds at least
        // one entry.
        TranslationFragmentTest.waitFor(() -> !known.statuses.isEmpty());
        return known;
    }

    /**
     * The config of an installed en-de package with the offline offer on: for packages of at most
     * 100 MB, again after 7 days, once offline translation went unused for 3 days.
     */
    private static void offerOfflinePackages() throws Exception {
        // An installed package comes first; the offer is then added to the config file it wrote.
        installPackage("en-de");
        ObservableStateMap known = (ObservableStateMap) ((TranslateApp) RuntimeEnvironment.getApplication()).eventBus.getComponent().pairKind23.get();
        JSONObject config = new JSONObject(Files.readString(known.config.file.toPath()));
        // Adds the offline_offer feature into the existing features section of the written config.
        config.getJSONObject("features").put("offline_offer", new JSONObject(Map.of("enabled", true, "space_limit_mb", 100,
                "repeat_after_days", 7, "usage_timeout_days", 3)));
        Files.writeString(known.config.file.toPath(), config.toString());
        // Only the config is reset here; the package map is not reloaded.
        new ConfigResetTask(known.config).run();
    }
}
