package unnamed;

/**
 * The presenter the settings screen's activity is given and hands to the fragments that ask their
 * host for it (SettingsHost). GUESS: nothing in the tree asks for it or calls a member of it (the
 * settings fragment builds its own FastTrSettingsPresenter), so it has none.
 */
public interface SettingsPresenter {
}
