package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;

/**
 * The translate config the app reads (its page proxy, offline packages, language list): the copy cached
 * in the files folder when it parses, else the bundled one; a cached copy that does not parse, or
 * lacks a section the parser requires, is deleted and its stored ETag cleared.
 */
@RunWith(Start.HostRunner.class)
public class ConfigLoaderTest {
    private static final String BUNDLED_PROXY = "z5h64q92x9.net";

    @After
    public void dropCachedCopy() {
        cachedCopy().delete();
    }

    @Test
    public void aCachedConfigIsReadInsteadOfTheBundledOneAndOnlyOnce() throws IOException {
        cache(bundled().replace(BUNDLED_PROXY, "cached.test"));
        ConfigLoader loader = freshLoader();
        assertEquals("cached.test", loader.getConfig().userIdProvider.proxy);

        cache(bundled());
        assertEquals("cached.test", loader.getConfig().userIdProvider.proxy);
    }

    @Test
    public void aCachedConfigThatDoesNotParseIsDeletedAndTheBundledOneRead() throws IOException {
        ConfigLoader loader = freshLoader();
        AppSettings2 settings = (AppSettings2) loader.sourceFactory.preferences;
        settings.setString("tr_config_etag", "\"v1\"");
        cache(bundled().substring(0, 40));

        assertEquals(BUNDLED_PROXY, loader.getConfig().userIdProvider.proxy);
        assertFalse(cachedCopy().exists());
        assertNull(settings.prefs.getString("tr_config_etag", null));
    }

    @Test
    public void aCachedConfigLackingARequiredPartIsNotUsed() throws IOException {
        // The nine sections are required: here the features' web chat lacks its app id.
        cache(bundled().replace(BUNDLED_PROXY, "cached.test").replace("\"app_id\": \"ru.yandex.translate\"", "\"app_id\": \" \""));
        assertEquals(BUNDLED_PROXY, freshLoader().getConfig().userIdProvider.proxy);
        assertFalse(cachedCopy().exists());

        // and here the smart alerts section is gone.
        cache(bundled().replace(BUNDLED_PROXY, "cached.test").replace("\"smart_alerts\"", "\"smart_alerts_old\""));
        assertEquals(BUNDLED_PROXY, freshLoader().getConfig().userIdProvider.proxy);
        assertFalse(cachedCopy().exists());
    }

    /** A loader over the parts the app component joins (file, parser, settings, bundled copy), not yet read. */
    private static ConfigLoader freshLoader() {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        ConfigLoader joined = (ConfigLoader) app.eventBus.getComponent().configLoader.get();
        return new ConfigLoader(joined.file, joined.serializer, joined.sourceFactory, joined.configProvider,
                joined.fallbackProvider, joined.assetSupplier);
    }

    private static File cachedCopy() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "translate_config.json");
    }

    private static void cache(String json) throws IOException {
        Files.write(cachedCopy().toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static String bundled() throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("translate_config.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
