package unnamed;

/**
 * The main screen's translate direction, kept in the preferences under "translate_direction".
 * TranslateDirectionStore does the same for the popup's direction.
 */
public final class DirectionPreferenceSource implements PageSource {
    public final AppPreferences preferences;

    public DirectionPreferenceSource(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public ActionParams getCurrent() {
        AppSettings2 settings = (AppSettings2) preferences;
        ActionParams direction = ActionParams.parse(settings.prefs.getString("translate_direction", null));
        // Null unless a stored value parses and passes isValid.
        return direction != null && direction.isValid() ? direction : null;
    }

    @Override
    public void setCurrent(ActionParams params) {
        AppSettings2 settings = (AppSettings2) preferences;
        settings.setString("translate_direction", params.getDirection());
    }
}
