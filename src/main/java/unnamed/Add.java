package unnamed;

/**
 * Event: the value is stored (under its id).
 */
public final class Add implements Event2 {

    public final tp1 a;

    public Add(tp1 value) {
        this.a = value;
    }
}
