package unnamed;

/**
 * The settings the phrase widget's start-up coordinator is built over (StartupCoordinator; its
 * start-up task reads the placed widgets' ids from them and cancels the periodic update when there
 * are none).
 */
public interface StartupSettings {
    /** The ids of the phrase widgets placed on the home screen (StartupCoordinator's start-up task). */
    int[] placedWidgetIds();
}
