package unnamed;

/**
 * One callback class for several uses, picked by kind. Named here only by ActionDispatcher3Rest kind
 * 2 (made only in SwitchLambda kind 10, which nothing builds), which makes kind 0 with one or two
 * actions as a menu item's click; no body known.
 */
public final class ActionCallback {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
