/*
 * Factory that builds a DefaultComponent from the store, formatter and time source of the
 * AppComponent given at construction.
 */
package unnamed;

public final class ComponentFactory4 extends ComponentFactory {

    public final AppComponent component;

    public ComponentFactory4(AppComponent appComponent) {
        super();
        ByteDefaults defaults = ByteDefaults.DEFAULT;
        this.component = appComponent;
    }

    @Override
    public final Component create(CreationArgs args) {
        ByteDefaults defaults = ByteDefaults.DEFAULT;
        // The creation args are ignored. Each call asks the component for its parts again and
        // returns a new instance.
        return new DefaultComponent(this.component.getStore(), this.component.getFormatter(), this.component.getTimeSource());
    }
}
