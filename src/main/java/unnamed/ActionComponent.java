package unnamed;

import javax.inject.Provider;

/**
 * The request module's action binding (SwitchingProvider's default): the theme settings and root
 * binding 17, unresolved. RequestGraphSwitch 0 takes it.
 */
public final class ActionComponent {
    public final ThemeHolder theme;
    public final Provider actions;

    public ActionComponent(ThemeHolder theme, Provider actions) {
        this.theme = theme;
        this.actions = actions;
    }
}
