// Stand-in for the voice assistant (quark) SDK's config bundle (the SDK is not in the tree): only the settings' storage path.
package unnamed;

public final class QuarkConfigBundle {
    private final Settings settings;

    public QuarkConfigBundle(String storagePath) {
        this.settings = new Settings(storagePath);
    }

    public Settings getSettings() {
        return settings;
    }

    public static final class Settings {
        private final String storagePath;

        public Settings(String storagePath) {
            this.storagePath = storagePath;
        }

        public String getStoragePath() {
            return storagePath;
        }
    }
}
