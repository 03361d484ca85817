package unnamed;

/**
 * Startup settings object. Startable reads INSTANCE only to have this class initialized.
 */
public final class StartupConfig {
    public static final StartupConfig INSTANCE = new StartupConfig();
}
