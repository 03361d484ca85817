package unnamed;

/**
 * The screen translation's settings as the tile service and the capture permission screen get
 * them: the store they record the tile and the permission in.
 */
public final class ScreenTranslationSettings {
    public final ScreenTranslationStore store;

    public ScreenTranslationSettings(ScreenTranslationStore store) {
        this.store = store;
    }
}
