package unnamed;

/**
 * A binding of the app component built from thirteen inputs by kind. Each get() builds anew; the
 * component caches it.
 */
public final class ThirteenFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;
    public final ValueProvider4 fifth;
    public final ValueProvider4 sixth;
    public final ValueProvider4 seventh;
    public final ValueProvider4 eighth;
    public final ValueProvider4 ninth;
    public final ValueProvider4 tenth;
    public final ValueProvider4 eleventh;
    public final ValueProvider4 twelfth;
    public final ValueProvider4 thirteenth;

    public ThirteenFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, ValueProvider4 sixth, ValueProvider4 seventh, ValueProvider4 eighth, ValueProvider4 ninth, ValueProvider4 tenth, ValueProvider4 eleventh, ValueProvider4 twelfth, ValueProvider4 thirteenth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The kinds the component asks for whose product nothing in the app shows are not built
            // here: no reader takes their value. Readers show the product of kind 2
            // (TranslateController), but not what their inputs give: these wait.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
