package unnamed;

/**
 * Work that runs once the application has been created (LauncherIconManager's icon switch).
 */
public interface AppCreatedListener {
    void onAppCreated();
}
