package unnamed.ocrscreen;

/**
 * ScreenComponent's session state as ComponentProvider5 reads it: FullFeature or FallbackFeature
 * (SessionStateFactory). Not the tree's other SettingsHolders.
 */
public interface SettingsHolder {
}
