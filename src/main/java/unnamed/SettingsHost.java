package unnamed;

/**
 * An activity that hands its fragments the settings presenter it was given (SettingsActivity).
 */
public interface SettingsHost {
    SettingsPresenter getSettingsPresenter();
}
