package unnamed;

/**
 * The base the settings screen (SettingsActivity) extends: one of the app's screens (BaseActivity).
 * GUESS: the tree shows nothing more of it; the screen's theme comes from the manifest.
 */
public abstract class ThemedActivity extends BaseActivity {
}
