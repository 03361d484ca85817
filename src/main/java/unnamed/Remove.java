package unnamed;

/**
 * Event: the value's id is removed.
 */
public final class Remove implements Event2 {

    public final tp1 a;

    public Remove(tp1 value) {
        this.a = value;
    }
}
