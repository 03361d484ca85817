/*
 * Keeps the SettingsState passed at construction in a final field.
 */
package unnamed;

public final class SettingsHolder3 extends SettingsHolderBase {
    public final SettingsState settings;

    public SettingsHolder3(SettingsState settings) {
        this.settings = settings;
    }

}
