/*
 * A ModeComponent built with constructor argument 0 that adds nothing else.
 */
package unnamed;

public final class DefaultModeComponent extends ModeComponent {
    public DefaultModeComponent() {
        super(0);
    }
}
