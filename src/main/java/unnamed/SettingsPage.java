package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Named only by ComposeSwitchLambda kinds 11 to 13 (previews), which TextRowHelper builds into a field
 * nothing reads or discards: the settings page content and its action button; no body known.
 */
public final class SettingsPage {
    private SettingsPage() {
    }

    public static void content(Object state, Composer composer, int changed) {
        throw new UnsupportedOperationException("SettingsPage.content (ComposeSwitchLambda kind 11): no body known");
    }

    public static void actionButton(Object modifier, Function0 onClick, Object icon, long color, Object label, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("SettingsPage.actionButton (ComposeSwitchLambda kinds 12 and 13): no body known");
    }
}
