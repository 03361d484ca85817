package ru.yandex.mt.offline.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import dialog.Dialogs;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.offline.OfflinePackageService;
import ru.yandex.translate.ui.activities.MainActivity;
import unnamed.ActionParams;
import unnamed.ComponentResource;
import unnamed.ConfigResetTask;
import unnamed.DownloadItem;
import unnamed.ObservableStateMap;
import unnamed.OfflinePackage;
import unnamed.OfflineSettingsViewModel;
import unnamed.PackageMatch;

@RunWith(Start.HostRunner.class)
public class OfflineSettingsActivityTest {

    @Test
    public void listsTheKnownPackages() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        loadConfig(app, "http://127.0.0.1/offline/en-de.zip", "", 10L);
        ActionParams pair = new ActionParams("en", "de");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As the language list's offline row does.
        new Dialogs().show(main);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(OfflineSettingsActivity.class.getName(), started.getComponent().getClassName());

        OfflineSettingsActivity offline = Robolectric.buildActivity(OfflineSettingsActivity.class, started).setup().get();
        OfflineSettingsViewModel model = (OfflineSettingsViewModel) offline.viewModelDelegate.getValue();
        for (int i = 0; i < 600 && model.selectedFlow.getValue().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List packages = model.packagesFlow.getValue();
        assertEquals(1, packages.size());
        assertEquals(pair, ((DownloadItem) packages.get(0)).translation.params);
        List rows = model.selectedFlow.getValue();
        assertEquals(1, rows.size());
        assertEquals(pair, ((PackageMatch) rows.get(0)).item.translation.params);
    }

    @Test
    public void showsAPackageOfThePackageMapAsARow() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        loadConfig(app, "http://127.0.0.1/offline/en-de.zip", "", 10L);
        ActionParams pair = new ActionParams("en", "de");

        OfflineSettingsActivity offline = Robolectric.buildActivity(OfflineSettingsActivity.class, new Intent(app, OfflineSettingsActivity.class)).setup().get();
        OfflineSettingsViewModel model = (OfflineSettingsViewModel) offline.viewModelDelegate.getValue();
        List<String> texts = textsShowing((RootForTest) findRoot(offline.getWindow().getDecorView()), "Available");
        // Not installed: the package is a row of the second list, under its header.
        assertTrue(texts.toString(), texts.contains("Available"));
        String row = texts.get(texts.indexOf("Available") + 1);
        assertTrue(row, row.startsWith(pair.source.displayName() + " - " + pair.target.displayName() + "\n"));
        assertTrue(texts.toString(), texts.contains(app.getString(ru.yandex.translate.R.string.settings_offline_packages)));
        assertEquals(1, model.selectedFlow.getValue().size());

        SemanticsNode root = ((RootForTest) findRoot(offline.getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode();
        // The Wi-Fi row's click sets the Wi-Fi-only download preference.
        assertEquals(Boolean.FALSE, model.getWifiPackageDownloadFlow().getValue());
        // The offline mode row and the Wi-Fi row, each under its own setting's name.
        assertTrue(texts.toString(), texts.contains(app.getString(ru.yandex.translate.R.string.settings_offline_mode)));
        List<SemanticsNode> options = new ArrayList<>();
        findClickables(root, app.getString(ru.yandex.translate.R.string.error_offline_download_only_wifi_title), options);
        assertEquals(1, options.size());
        click(options.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, model.getWifiPackageDownloadFlow().getValue());
    }

    @Test
    public void downloadsAnAvailablePackageFromItsAddress() throws Exception {
        // The pair's one component: a zip on a local server, at the address the config's component map gives.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("en-de.nmt.json.ytxt"));
            zip.write(1);
        }
        byte[] archive = bytes.toByteArray();
        List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
        HttpServer server = serve(200, archive, requests);
        try {
            TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
            ActionParams pair = new ActionParams("en", "de");
            OfflinePackage offlinePackage = (OfflinePackage) loadConfig(app, server, archive).statuses.get(pair);
            ComponentResource component = (ComponentResource) offlinePackage.resources.get(0);
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
            tapAvailablePackage(app);
            for (int i = 0; i < 600 && offlinePackage.state != 7; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Fetched once, checked, unpacked into the pair's offline folder, and installed.
            assertEquals(List.of("/offline/en-de.zip"), requests);
            assertEquals(7, offlinePackage.state);
            assertTrue(new File(component.findConfigFile(pair, app)).exists());
            // The screen asks for a download with a notification: the finished one's stays.
            assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void anArchiveThatBreaksOffUnpacksNothingAndEndsTheDownload() throws Exception {
        // The pair's component zip, cut in the middle of its one file: it downloads and checks, its unpacking fails.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("en-de.nmt.json.ytxt"));
            byte[] data = new byte[8192];
            new java.util.Random(1).nextBytes(data);
            zip.write(data);
        }
        downloadFails(200, java.util.Arrays.copyOf(bytes.toByteArray(), bytes.size() / 2));
    }

    @Test
    public void anErrorStatusEndsTheDownload() throws Exception {
        downloadFails(404, new byte[] {1});
    }

    /**
     * A tap on the pair's row downloads its component from a local server answering with the status
     * and bytes: the download session ends, the package is not installed and no translation file is left.
     */
    private static void downloadFails(int status, byte[] archive) throws Exception {
        List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
        HttpServer server = serve(status, archive, requests);
        try {
            TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
            ActionParams pair = new ActionParams("en", "de");
            OfflinePackage offlinePackage = (OfflinePackage) loadConfig(app, server, archive).statuses.get(pair);
            OfflinePackageService service = tapAvailablePackage(app);
            for (int i = 0; i < 600 && (requests.isEmpty() || service.session != null); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of("/offline/en-de.zip"), requests);
            assertEquals(null, service.session);
            assertTrue(offlinePackage.state != 7);
            assertTrue(!new File(((ComponentResource) offlinePackage.resources.get(0)).findConfigFile(pair, app)).exists());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void showsAPackageUnpackedAtAnEarlierStartAsInstalled() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        // The pair's translation file in the folder the package service unpacks it into.
        File unpacked = new File(new ComponentResource((byte) 5, "en-de").getBaseDir(app), "en-de.nmt.json.ytxt");
        unpacked.getParentFile().mkdirs();
        Files.write(unpacked.toPath(), new byte[]{1});
        ObservableStateMap known = loadConfig(app, "http://127.0.0.1/offline/en-de.zip", "", 10L);
        ActionParams pair = new ActionParams("en", "de");
        assertEquals(7, ((OfflinePackage) known.statuses.get(pair)).state);

        OfflineSettingsActivity offline = Robolectric.buildActivity(OfflineSettingsActivity.class, new Intent(app, OfflineSettingsActivity.class)).setup().get();
        List<String> texts = textsShowing((RootForTest) findRoot(offline.getWindow().getDecorView()), "Installed");
        assertTrue(texts.toString(), texts.contains("Installed"));
        assertTrue(texts.toString(), texts.get(texts.indexOf("Installed") + 1).startsWith(pair.source.displayName() + " - " + pair.target.displayName() + "\n"));
    }

    @Test
    public void deletesAnInstalledPackageWhenItsRowIsTapped() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        // Installed: the pair's translation file where the package service unpacks it.
        File unpacked = new File(new ComponentResource((byte) 5, "en-de").getBaseDir(app), "en-de.nmt.json.ytxt");
        unpacked.getParentFile().mkdirs();
        Files.write(unpacked.toPath(), new byte[]{1});
        loadConfig(app, "http://127.0.0.1/offline/en-de.zip", "", 10L);
        ActionParams pair = new ActionParams("en", "de");
        String name = pair.source.displayName() + " - " + pair.target.displayName() + "\n";

        OfflineSettingsActivity offline = Robolectric.buildActivity(OfflineSettingsActivity.class, new Intent(app, OfflineSettingsActivity.class)).setup().get();
        RootForTest root = (RootForTest) findRoot(offline.getWindow().getDecorView());
        List<String> texts = textsShowing(root, "Installed");
        String row = texts.get(texts.indexOf("Installed") + 1);
        assertTrue(row, row.startsWith(name));
        List<SemanticsNode> rows = new ArrayList<>();
        findClickables(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), row, rows);
        click(rows.get(0));
        texts = textsShowing(root, "Available");
        // The unpacked component is gone and the package is a row of the second list.
        assertTrue(texts.toString(), texts.contains("Available") && !texts.contains("Installed"));
        assertTrue(texts.toString(), texts.get(texts.indexOf("Available") + 1).startsWith(name));
        assertTrue(!unpacked.getParentFile().exists());
        // Compose's frames go on for later tests only if the screen ends with its messages run.
        offline.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReloadedConfigKeepsAKeptPackageAddsANewOneAndDropsAGoneOne() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        ActionParams kept = new ActionParams("en", "de");
        ActionParams dropped = new ActionParams("en", "ru");
        ActionParams added = new ActionParams("en", "fr");
        ObservableStateMap known = (ObservableStateMap) app.eventBus.getComponent().pairKind23.get();
        loadPackages(app, known, kept, dropped);
        OfflineSettingsActivity offline = Robolectric.buildActivity(OfflineSettingsActivity.class, new Intent(app, OfflineSettingsActivity.class)).setup().get();
        OfflineSettingsViewModel model = (OfflineSettingsViewModel) offline.viewModelDelegate.getValue();
        // The kept package under download, as the package service leaves it once its components are in.
        OfflinePackage keptPackage = (OfflinePackage) known.statuses.get(kept);
        keptPackage.state = 6;
        assertEquals(java.util.Set.of(kept, dropped), shownPairs(model, kept, dropped));

        // The config's list changes; the loader reads it again.
        loadPackages(app, known, kept, added);
        assertTrue(keptPackage == known.statuses.get(kept));
        assertEquals(6, keptPackage.state);
        // The screen's list follows the map.
        assertEquals(java.util.Set.of(kept, added), shownPairs(model, kept, added));
        offline.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pairs of the screen's package list once they are the pairs (waiting up to 30 s). */
    private static java.util.Set<ActionParams> shownPairs(OfflineSettingsViewModel model, ActionParams... pairs) throws InterruptedException {
        java.util.Set<ActionParams> shown = new java.util.HashSet<>();
        for (int i = 0; i < 600 && !shown.equals(java.util.Set.of(pairs)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            for (Object item : model.packagesFlow.getValue()) {
                shown.add(((DownloadItem) item).translation.params);
            }
        }
        return shown;
    }

    /**
     * As loadConfig, with the offline section listing the pairs, each of its own translation
     * component; returns once the package map holds just those pairs.
     */
    private static void loadPackages(TranslateApp app, ObservableStateMap known, ActionParams... pairs) throws Exception {
        JSONObject config;
        try (InputStream in = app.getAssets().open("translate_config.json")) {
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JSONObject packages = new JSONObject();
        JSONObject components = new JSONObject();
        for (ActionParams pair : pairs) {
            String name = pair.getSourceCode() + "-" + pair.getTargetCode();
            packages.put(name, new JSONObject(Map.of("trnsl", new JSONArray(List.of(name)))));
            components.put(name, new JSONObject(Map.of("url", "http://127.0.0.1/offline/" + name + ".zip", "md5", "", "date", 1, "size", 10L, "version", "1", "uncompressedSize", 1)));
        }
        config.put("offline", new JSONObject(Map.of("packages", packages, "mappings", new JSONObject(), "components", new JSONObject(Map.of("trnsl", components)))));
        Files.writeString(known.config.file.toPath(), config.toString());
        new ConfigResetTask(known.config).run();
        known.loader.load();
        for (int i = 0; i < 600 && !known.statuses.keySet().equals(java.util.Set.of(pairs)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(java.util.Set.of(pairs), new java.util.HashSet<>(known.statuses.keySet()));
    }

    /**
     * The texts the screen shows once one of them is the text (waiting up to 30 s). Each pass lays
     * out the rows the list took meanwhile: the test host draws no frames.
     */
    private static List<String> textsShowing(RootForTest root, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 600 && !texts.contains(text); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            root.measureAndLayoutForTest();
            texts.clear();
            collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        return texts;
    }

    /** A local server answering the package's address with the status and bytes; it notes each request's path. */
    private static HttpServer serve(int status, byte[] archive, List<String> requests) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/offline/en-de.zip", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(status, archive.length);
            exchange.getResponseBody().write(archive);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The config's one package at the server's address, with the archive's MD5 and size. */
    private static ObservableStateMap loadConfig(TranslateApp app, HttpServer server, byte[] archive) throws Exception {
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(archive)));
        return loadConfig(app, "http://127.0.0.1:" + server.getAddress().getPort() + "/offline/en-de.zip", md5, archive.length);
    }

    /**
     * The host binds the app's own download service; the offline screen opens and its row under
     * "Available" is tapped. Returns the service.
     */
    private static OfflinePackageService tapAvailablePackage(TranslateApp app) throws Exception {
        OfflinePackageService service = Robolectric.setupService(OfflinePackageService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OfflinePackageService.class), service.onBind(null));
        OfflineSettingsActivity offline = Robolectric.buildActivity(OfflineSettingsActivity.class, new Intent(app, OfflineSettingsActivity.class)).setup().get();
        RootForTest root = (RootForTest) findRoot(offline.getWindow().getDecorView());
        List<String> texts = textsShowing(root, "Available");
        List<SemanticsNode> rows = new ArrayList<>();
        findClickables(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts.get(texts.indexOf("Available") + 1), rows);
        click(rows.get(0));
        return service;
    }

    /**
     * The app's config file (the copy the config loader reads before the bundled one) holds the
     * bundled config whose offline section lists one package, en-de, of one translation component at
     * the address, with its MD5 and size; the loader drops what it had parsed (ConfigResetTask) and
     * the package map's loader loads the config. Returns the package map once it holds the package.
     */
    private static ObservableStateMap loadConfig(TranslateApp app, String url, String md5, long size) throws Exception {
        JSONObject config;
        try (InputStream in = app.getAssets().open("translate_config.json")) {
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JSONObject component = new JSONObject(Map.of("url", url, "md5", md5, "date", 1, "size", size, "version", "1", "uncompressedSize", 1));
        config.put("offline", new JSONObject(Map.of(
                "packages", new JSONObject(Map.of("en-de", new JSONObject(Map.of("trnsl", new JSONArray(List.of("en-de")))))),
                "mappings", new JSONObject(),
                "components", new JSONObject(Map.of("trnsl", new JSONObject(Map.of("en-de", component)))))));
        ObservableStateMap known = (ObservableStateMap) app.eventBus.getComponent().pairKind23.get();
        Files.writeString(known.config.file.toPath(), config.toString());
        new ConfigResetTask(known.config).run();
        known.loader.load();
        for (int i = 0; i < 600 && known.statuses.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return known;
    }

    /** Adds the innermost nodes with a click action that show the text, in the order they are drawn. */
    private static boolean findClickables(SemanticsNode node, String text, List<SemanticsNode> found) {
        boolean inChild = false;
        for (SemanticsNode child : node.getChildren()) {
            inChild |= findClickables(child, text, found);
        }
        if (inChild) {
            return true;
        }
        List<String> texts = new ArrayList<>();
        collectTexts(node, texts);
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts.contains(text)) {
            found.add(node);
            return true;
        }
        return false;
    }

    private static void click(SemanticsNode node) {
        node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null).getAction().invoke();
    }

    /** The view that roots the Compose content. */
    private static View findRoot(View view) {
        if (view instanceof RootForTest) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the node and its children, in the order they are drawn. */
    private static void collectTexts(SemanticsNode node, List<String> texts) {
        List text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (Object part : text) {
                texts.add(part.toString());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }
}
