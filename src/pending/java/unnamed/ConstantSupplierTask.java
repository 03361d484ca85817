/*
 * Modifier node that stores an EventFilter and, as a value source, always returns one static
 * AppHelper2 shared by every instance.
 */
package unnamed;

public final class ConstantSupplierTask extends ModifierNodeBase implements ValueSource {

    public static final AppHelper2 SHARED_VALUE = new AppHelper2(0);
    public final EventFilter source;

    public ConstantSupplierTask(EventFilter eventFilter) {
        super();
        this.source = eventFilter;
    }

    @Override
    public final Object provideValue() {
        return SHARED_VALUE;
    }
}
