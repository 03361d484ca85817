package unnamed;

/**
 * A provider of one object fixed when the graph is built (the application, a context, a
 * component or a dispatcher): get() always returns value.
 */
public class ComponentHolder implements ValueProvider4 {
    public final Object value;

    public ComponentHolder(Object value) {
        this.value = value;
    }

    public static ComponentHolder of(Object value) {
        return new ComponentHolder(value);
    }

    @Override
    public Object get() {
        return this.value;
    }
}
