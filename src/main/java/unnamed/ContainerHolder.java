/*
 * Subclass of HolderBase whose only added state is one final SettingsHolder2 reference.
 */
package unnamed;

public final class ContainerHolder extends HolderBase {
    public final SettingsHolder2 container;

    public ContainerHolder(SettingsHolder2 container) {
        this.container = container;
    }
}
