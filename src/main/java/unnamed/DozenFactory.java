package unnamed;

/**
 * A binding of the app component built from twelve inputs by kind. Each get() builds anew; the
 * component caches it.
 */
public final class DozenFactory implements ValueProvider4 {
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

    public DozenFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, ValueProvider4 sixth, ValueProvider4 seventh, ValueProvider4 eighth, ValueProvider4 ninth, ValueProvider4 tenth, ValueProvider4 eleventh, ValueProvider4 twelfth, byte kind) {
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
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                // A translate controller without the LLM translator. ProviderBundleSupplier, the
                // app's twelve-input binding of this same shape, builds one for this kind from the
                // same twelve objects in this order, with null for the second translator; the
                // thirteen-input controller binding takes these inputs with that translator added, so
                // this one builds through it with no translator in that place.
                return new ThirteenFactory(first, second, third, fourth, fifth, sixth, () -> null, seventh, eighth, ninth, tenth,
                        eleventh, twelfth, (byte) 2).get();
            // The other kinds the component asks for are not built here: no reader takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
