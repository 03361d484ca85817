/*
 * Round-trips ConfigRepository's settings through ConfigFileWriter: values set on one repository's
 * config are written, and a fresh ConfigRepository on the same Application loads them back. A
 * second test writes a truncated file under the config name and checks that loading falls back to
 * a default TranslatorSettings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app config the writer stores (translate_config.txt) reads back at the next start with the values written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigFileWriterTest {
    @Test
    public void storedConfigReadsBack() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigRepository repository = new ConfigRepository(app);
        repository.config.ttsHostVerified = false;
        FeaturesSettings features = new FeaturesSettings();
        OfflineOfferConfig offer = new OfflineOfferConfig();
        offer.setSpaceLimit(7);
        offer.setRepeatAfterDays(3);
        offer.setUsageTimeoutDays(5);
        features.offlineOffer = offer;
        repository.config.features = features;
        // run() is called on this thread, so the file is written before the next repository reads
        // it.
        new ConfigFileWriter(repository, repository.config).run();

        // A new repository reads the file instead of sharing the first repository's in-memory
        // config.
        TranslatorSettings loaded = new ConfigRepository(app).config;
        assertFalse(loaded.ttsHostVerified);
        OfflineOfferConfig read = (OfflineOfferConfig) loaded.features.offlineOffer;
        assertEquals(7, read.spaceLimitMb());
        assertEquals(3, read.repeatAfterDays());
        assertEquals(5, read.usageTimeoutDays());
    }

    @Test
    public void aStoredConfigThatDoesNotParseGivesTheDefaults() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE, which overwrites any file left by the other test.
        try (java.io.FileOutputStream out = app.openFileOutput("translate_config.txt", 0)) {
            // The JSON lacks its closing brace, so the whole parse fails and no field read before
            // the break is kept.
            out.write("{\"isTtsHostVerified\":false,\"trMaxTextLen\":12.5".getBytes("UTF-8"));
        }
        TranslatorSettings loaded = new ConfigRepository(app).config;
        TranslatorSettings defaults = new TranslatorSettings();
        assertEquals(defaults.ttsHostVerified, loaded.ttsHostVerified);
        // Both fields equal those of a fresh TranslatorSettings, which shows that nothing from the
        // broken file was kept.
        assertEquals(defaults.maxChars, loaded.maxChars);
    }
}
