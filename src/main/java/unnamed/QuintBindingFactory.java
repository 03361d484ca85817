package unnamed;

/**
 * A binding of the app component built from five inputs.
 */
public final class QuintBindingFactory implements ValueProvider4 {
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;
    public final ValueProvider4 fifth;

    public QuintBindingFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        // What this binding builds is shown nowhere in the app, and no reader takes its value: it
        // is not built here.
        throw new IllegalStateException("No product for this binding");
    }
}
