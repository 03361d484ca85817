package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Composable helpers of the offline-packages screens: the compact-height check that drops the
 * empty screen's illustration, and the loading indicator.
 */
public final class ConfigurationChecks {
    private ConfigurationChecks() {
    }

    /**
     * True when the window is under 480 dp high (the compact height class of the window size
     * classes).
     */
    public static boolean isCompactHeight(Composer composer) {
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.screenHeightDp < 480;
    }

    /**
     * The indeterminate circular progress indicator with the library's default colours and stroke;
     * changed carries the modifier's slot bits.
     */
    public static void progressIndicator(Modifier modifier, Composer composer, int changed) {
        // 62 leaves every parameter but the modifier at its default.
        ComposeValueCalls.circularProgressIndicator(modifier, 0L, 0.0F, 0L, 0, 0.0F, composer, changed & 14, 62);
    }
}
